/*
 * Backs the notification inbox list. Its list is the one held in the view model's
 * push-notification LiveData, taken at construction and replaced through setNotifications. If that
 * list is non-empty, the constructor asks the inbox to mark every item in it as read. Each row
 * shows a new label, the send date and the text, and opens the item's deep link on tap. Its
 * dismiss button marks that one item on the inbox and removes it locally only when no error comes
 * back. A null or empty list is shown as a single placeholder row.
 */
package com.symetia.piri.more;

import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.netmera.NetmeraPushObject;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.ListItemNotificationBinding;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Notifications adapter.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder> {

    private MainActivityViewModel activityViewModel;
    /**
     * This is the LiveData's own list object, not a copy, so removing a dismissed item here also
     * changes the list the view model holds.
     */
    private List<NetmeraPushObject> notifications;

    NotificationsAdapter(MainActivityViewModel activityViewModel) {
        this.activityViewModel = activityViewModel;
        this.notifications = activityViewModel.getPushNotificationList().getValue();

        // The whole current list is sent in one request, and the callback is empty, so the result
        // of this request is not acted on.
        if (activityViewModel.getPushNotificationList().getValue() != null && activityViewModel.getPushNotificationList().getValue().size() > 0) {
            // Inbox status 1: read
            activityViewModel.getNetmeraInbox().updateStatus(activityViewModel.getPushNotificationList().getValue(), 1, netmeraError -> {

            });
        }
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotificationViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        // Placeholder row, at position 0, the only row getItemCount allows when the list is empty.
        // Listeners and extra views are cleared because the holder may be recycled from a real
        // row.
        if (notifications == null || notifications.size() == 0) {
            holder.binding.notificationText.setText(R.string.no_notifications);
            holder.binding.notificationText.setGravity(Gravity.CENTER);
            holder.binding.notificationText.setMinHeight(Math.round(Helpers.convertDpToPixel(55, holder.binding.notificationText.getContext())));
            holder.binding.dismissNotification.setVisibility(View.GONE);
            holder.binding.mainLayout.setOnClickListener(null);
            holder.binding.newLabel.setVisibility(View.GONE);
            holder.binding.notificationDate.setVisibility(View.GONE);
        } else {
            // INVISIBLE rather than GONE keeps the label's space for items already read, so rows
            // with and without the label keep the same layout.
            if (notifications.get(position).getInboxStatus() == 1) {
                holder.binding.newLabel.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.newLabel.setVisibility(View.VISIBLE);
            }

            holder.binding.mainLayout.setOnClickListener(view -> {
                // The position is read at click time rather than captured at bind time, because
                // dismissals shift items. The checks ignore a click on a row that is being removed
                // or that now lies past the end of the list.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION || currentPosition >= notifications.size()) {
                    return;
                }
                EventHandler.getInstance().logEvent(EventHandler.Vendor.FIREBASE, EventConstants.SELECT_NOTIFICATION, null);
                activityViewModel.handleData(notifications.get(currentPosition).getDeepLink());
            });

            holder.binding.dismissNotification.setVisibility(View.VISIBLE);

            holder.binding.notificationDate.setVisibility(View.VISIBLE);
            holder.binding.notificationDate.setText(Helpers.convertTimestap(notifications.get(position).getSendDate()));

            // A title is wrapped in bold tags with the text after a space, so title "Sale" and
            // text "Half price" render as a bold "Sale" followed by "Half price"; without a title
            // only the plain text is shown.
            if (!TextUtils.isEmpty(notifications.get(position).getPushStyle().getContentTitle())) {
                holder.binding.notificationText.setText(Html.fromHtml("<b>" + notifications.get(position).getPushStyle().getContentTitle() + "</b> " + notifications.get(position).getPushStyle().getContentText()));
            } else {
                holder.binding.notificationText.setText(notifications.get(position).getPushStyle().getContentText());
            }

            holder.binding.dismissNotification.setOnClickListener(view -> {
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION || currentPosition >= notifications.size()) {
                    return;
                }
                // The item object is captured, not its index, so the later remove still finds it
                // even if positions change before the callback arrives.
                NetmeraPushObject item = notifications.get(currentPosition);
                List<NetmeraPushObject> netmeraPushObjectList = new ArrayList<>();
                netmeraPushObjectList.add(item);

                // Inbox status 4: dismissed
                activityViewModel.getNetmeraInbox().updateStatus(netmeraPushObjectList, 4, netmeraError -> {
                    // Removing only on success keeps the list in step with the inbox. When the
                    // last item goes, getItemCount becomes 1 and the placeholder is drawn.
                    if (netmeraError == null) {
                        notifications.remove(item);
                        notifyDataSetChanged();
                    }
                });
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count is the list size but never below 1: a null or empty list gives 1 placeholder
        // row, and three items give 3.
        if (notifications != null) {
            return (notifications.size() == 0) ? 1 : notifications.size();
        }

        return 1;
    }

    /**
     * Sets list of notifications.
     *
     * @param notifications list of notifications
     */
    public void setNotifications(List<NetmeraPushObject> notifications) {
        // Replaces the list reference and redraws every row.
        this.notifications = notifications;
        notifyDataSetChanged();
    }

    /**
     * View holder for notifications.
     */
    class NotificationViewHolder extends RecyclerView.ViewHolder {

        ListItemNotificationBinding binding;

        NotificationViewHolder(ListItemNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
