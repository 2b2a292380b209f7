package com.symetia.piri.discover;

import static com.symetia.piri.AppDriver.screen;
import static com.symetia.piri.AppDriver.shows;
import static com.symetia.piri.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.AppDriver;
import com.symetia.piri.MainActivity;
import com.symetia.piri.R;
import com.symetia.piri.contentDetail.ContentDetailFragment;
import com.symetia.piri.models.content.MainContent;
import com.symetia.piri.restAPI.APIClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    /** J22: the heart adds the content to the stand-in's favourites; My favourites removes it after the confirmation. */
    @Test
    public void heartAddsAFavouriteAndMyFavouritesRemovesIt() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("favourite@example.org");
        openContent(activity, "c2", "c2_tour");
        heart(activity).performClick();
        waitFor(() -> activity.getString(R.string.remove_from_favorites).contentEquals(heart(activity).getContentDescription()));
        assertEquals(List.of("c2"), favourites());

        activity.onDiscoverSelected();
        waitFor(() -> shows(activity, activity.getString(R.string.my_favorites)));
        row(activity, R.id.discoverRecyclerView, 2).findViewById(R.id.discoverItem).performClick();
        waitFor(() -> shows(activity, "Old City Walk"));
        row(activity, R.id.genericRecyclerView, 0).findViewById(R.id.collectionsAction).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> shows(activity, activity.getString(R.string.no_favorite_tours)));
        waitFor(() -> favourites().isEmpty());
    }

    private static View heart(MainActivity activity) {
        return row(activity, R.id.contentDetailRecyclerView, 0).findViewById(R.id.contentDetailFavorite);
    }

    /** A content's detail screen, opened as the app's lists open it. */
    static void openContent(MainActivity activity, String id, String tierId) throws InterruptedException {
        Bundle bundle = new Bundle();
        bundle.putString("contentId", id);
        bundle.putString("contentTierId", tierId);
        activity.activityViewModel.getReplaceCurrentFragment().setValue(ContentDetailFragment.newInstance(bundle));
        waitFor(() -> screen(activity) instanceof ContentDetailFragment && row(activity, R.id.contentDetailRecyclerView, 0) != null);
    }

    /** The row at position in the list of that id, scrolled to; null while it is not laid out. */
    static View row(MainActivity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        if (list == null)
            return null;
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null)
            list.scrollToPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Ids of the favourites the stand-in holds for the signed-in user. */
    static List<String> favourites() {
        List<String> ids = new ArrayList<>();
        for (MainContent content : APIClient.getServices().favorites().blockingGet().body().getContentList())
            ids.add(content.getId());
        return ids;
    }
}
