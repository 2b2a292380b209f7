/*
 * Binds the bottom-sheet list of stories, one numbered row per story. The row at currentListening
 * is highlighted and shows its alternate flipper child. Other rows show their 1-based number, and
 * in demo mode rows past the free limit are greyed out. Rows show distance text only while the
 * view model holds a last location, with the distance string supplied by the view model. Taps go
 * back to the view model: either as a story selection or, for locked demo rows, as a demo-warning
 * event. Both setters rebind every row, so the highlight and list stay in step with the bottom
 * sheet's observers.
 */
package com.symetia.piri.mediaPlayer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.R;
import com.symetia.piri.databinding.ListItemPlayerListBinding;
import com.symetia.piri.models.Story;

import java.util.List;

public class PlayerFragmentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<Story> stories;
  private PlayerFragmentListBottomViewModel viewModel;
  private boolean isDarkMode;
  /**
   * 999 means no story is current, so no row is highlighted. The bottom sheet checks for this same
   * value before reading a title by index.
   */
  private int currentListening = 999;

  PlayerFragmentListAdapter(PlayerFragmentListBottomViewModel viewModel,boolean isDarkMode) {
    this.viewModel = viewModel;
    this.isDarkMode = isDarkMode;
  }


  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new PlayerListHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_player_list, parent, false));
  }

  /**
   * Stories may be null until set; getItemCount reports 0 in that case, so nothing is bound.
   */
  public void setStories(List<Story> stories) {
    this.stories = stories;
    notifyDataSetChanged();
  }

  public int getCurrentListening() {
    return currentListening;
  }

  /**
   * The whole list is rebound, because both the old and the new highlighted rows must change
   * appearance.
   */
  public void setCurrentListening(int currentListening) {
    this.currentListening = currentListening;
    notifyDataSetChanged();
  }

  /**
   * Holders are recycled, so every branch sets all of the text colours, background and flipper
   * child it uses. Otherwise a reused row could keep the previous story's highlight or grey state.
   */
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    PlayerListHolder playerListHolder = (PlayerListHolder) holder;
    playerListHolder.binding.setStory(stories.get(position));


    // The current row uses white text on the app's main colour whatever the theme, and its number
    // text is not set.
    if (position == currentListening) {
      playerListHolder.binding.playerListFlipper.setDisplayedChild(1);

      // Distance is hidden until a location update has reached the view model.
      if (viewModel.getLastLocation().getValue() == null)
        playerListHolder.binding.playerListContentDistance.setVisibility(View.GONE);
      else {
        playerListHolder.binding.playerListContentDistance.setVisibility(View.VISIBLE);
        playerListHolder.binding.playerListContentDistance.setText(viewModel.getDistanceToMyLocation(position));
        playerListHolder.binding.playerListContentDistance.setTextColor(ContextCompat.getColor(playerListHolder.binding.getRoot().getContext(), R.color.white));
      }

      playerListHolder.binding.playerListContentName.setTextColor(ContextCompat.getColor(playerListHolder.binding.getRoot().getContext(), R.color.white));
      playerListHolder.binding.playerListContentLength.setTextColor(ContextCompat.getColor(playerListHolder.binding.getRoot().getContext(), R.color.white));
      playerListHolder.binding.playerListContentMain.setBackgroundColor(ContextCompat.getColor(playerListHolder.binding.getRoot().getContext(), R.color.app_main_color));

    } else {
      // Row numbers are 1-based: position 0 shows "1".
      playerListHolder.binding.playerListContentNumber.setText(String.valueOf(position + 1));
      playerListHolder.binding.playerListFlipper.setDisplayedChild(0);

      if (viewModel.getLastLocation().getValue() == null)
        playerListHolder.binding.playerListContentDistance.setVisibility(View.GONE);
      else {
        playerListHolder.binding.playerListContentDistance.setVisibility(View.VISIBLE);
        playerListHolder.binding.playerListContentDistance.setText(viewModel.getDistanceToMyLocation(position));
      }

      // In demo mode only the first stories are available; the rest are greyed out
      if (stories != null && viewModel.isDemo() && ((stories.size() < 8 && position > 0) || (stories.size() < 12 && position > 1) || position > 2 )) {

        // The lock rule above frees fewer rows on short lists. With fewer than 8 stories only
        // position 0 is open. With 8 to 11 stories, positions 0 and 1 are open. With 12 or more,
        // positions 0 to 2 are open. For example, with 10 stories, position 1 fails all three
        // tests and stays normal, but position 2 passes the second test and is greyed.
        if (isDarkMode){
          playerListHolder.binding.playerListContentName.setTextColor(ContextCompat.getColor(playerListHolder.binding.getRoot().getContext(), R.color.main_gray));
          playerListHolder.binding.playerListContentLength.setTextColor(ContextCompat.getColor(playerListHolder.binding.getRoot().getContext(), R.color.main_gray));
          playerListHolder.binding.playerListContentDistance.setTextColor(ContextCompat.getColor(playerListHolder.binding.getRoot().getContext(), R.color.main_gray));
          playerListHolder.binding.playerListContentNumber.setTextColor(ContextCompat.getColor(playerListHolder.binding.getRoot().getContext(), R.color.main_gray));
          playerListHolder.binding.playerListContentMain.setBackgroundColor(ContextCompat.getColor(playerListHolder.binding.getRoot().getContext(), R.color.background_color_black));

        }else {
          playerListHolder.binding.playerListContentName.setTextColor(ContextCompat.getColor(playerListHolder.binding.getRoot().getContext(), R.color.soft_gray));
          playerListHolder.binding.playerListContentLength.setTextColor(ContextCompat.getColor(playerListHolder.binding.getRoot().getContext(), R.color.soft_gray));
          playerListHolder.binding.playerListContentDistance.setTextColor(ContextCompat.getColor(playerListHolder.binding.getRoot().getContext(), R.color.soft_gray));
          playerListHolder.binding.playerListContentNumber.setTextColor(ContextCompat.getColor(playerListHolder.binding.getRoot().getContext(), R.color.soft_gray));
          playerListHolder.binding.playerListContentMain.setBackgroundColor(ContextCompat.getColor(playerListHolder.binding.getRoot().getContext(), R.color.white));
        }

      }else {

        // Unlocked rows take theme colours: the dark title colour on a black background, or main
        // gray on the white background colour.
        if (isDarkMode){
          playerListHolder.binding.playerListContentName.setTextColor(ContextCompat.getColor(playerListHolder.binding.getRoot().getContext(), R.color.dark_title_color));
          playerListHolder.binding.playerListContentLength.setTextColor(ContextCompat.getColor(playerListHolder.binding.getRoot().getContext(), R.color.dark_title_color));
          playerListHolder.binding.playerListContentDistance.setTextColor(ContextCompat.getColor(playerListHolder.binding.getRoot().getContext(), R.color.dark_title_color));
          playerListHolder.binding.playerListContentNumber.setTextColor(ContextCompat.getColor(playerListHolder.binding.getRoot().getContext(), R.color.dark_title_color));
          playerListHolder.binding.playerListContentMain.setBackgroundColor(ContextCompat.getColor(playerListHolder.binding.getRoot().getContext(), R.color.background_color_black));

        }else {
          playerListHolder.binding.playerListContentName.setTextColor(ContextCompat.getColor(playerListHolder.binding.getRoot().getContext(), R.color.main_gray));
          playerListHolder.binding.playerListContentLength.setTextColor(ContextCompat.getColor(playerListHolder.binding.getRoot().getContext(), R.color.main_gray));
          playerListHolder.binding.playerListContentDistance.setTextColor(ContextCompat.getColor(playerListHolder.binding.getRoot().getContext(), R.color.main_gray));
          playerListHolder.binding.playerListContentNumber.setTextColor(ContextCompat.getColor(playerListHolder.binding.getRoot().getContext(), R.color.main_gray));
          playerListHolder.binding.playerListContentMain.setBackgroundColor(ContextCompat.getColor(playerListHolder.binding.getRoot().getContext(), R.color.background_color_white));
        }

      }



    }
  }

  @Override
  public int getItemCount() {
    if (stories != null)
      return stories.size();
    else return 0;
  }


  /**
   * An inner class, so its click listener can read the adapter's current stories list and view
   * model.
   */
  private class PlayerListHolder extends RecyclerView.ViewHolder {

    private ListItemPlayerListBinding binding;

    PlayerListHolder(ListItemPlayerListBinding binding) {
      super(binding.getRoot());

      this.binding = binding;

      binding.playerListContentMain.setOnClickListener(v -> {
        // Applies the same lock test as onBindViewHolder, using the position at click time. A
        // greyed row therefore raises the demo warning instead of selecting the story.
        if (stories != null && viewModel.isDemo() && ((stories.size() < 8 && getAdapterPosition() > 0) || (stories.size() < 12 && getAdapterPosition() > 1) || getAdapterPosition() > 2))
          viewModel.getDemoWarning().setValue(true);
        else
          viewModel.selectStory(getAdapterPosition());
      });

    }
  }
}
