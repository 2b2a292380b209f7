/*
 * Holds the list sheet's state: the stories, the title, the demo flag, the last known location,
 * and one-shot selection and demo-warning events. It also formats each story's distance from the
 * last location. setData must run first, because isDemo stays false until it does.
 */
package com.symetia.piri.mediaPlayer;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.crashlytics.android.Crashlytics;
import com.symetia.piri.models.MediaPlayerModel;
import com.symetia.piri.models.Story;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.SingleLiveEvent;

import java.util.List;

public class PlayerFragmentListBottomViewModel extends ViewModel {

  private MutableLiveData<List<Story>> stories = new MutableLiveData<>();
  private MutableLiveData<String> title = new MutableLiveData<>();
  private SingleLiveEvent<Integer> selectStory = new SingleLiveEvent<>();
  private MutableLiveData<Location> lastLocation = new MutableLiveData<>();
  private SingleLiveEvent<Boolean> demoWarning = new SingleLiveEvent<>();
  private boolean isDemo;


  public boolean isDemo() {
    return isDemo;
  }

  public SingleLiveEvent<Boolean> getDemoWarning() {
    return demoWarning;
  }

  public SingleLiveEvent<Integer> getSelectStory() {
    return selectStory;
  }

  public void setLastLocation(Location lastLocation) {
    this.lastLocation.setValue(lastLocation);
  }

  public MutableLiveData<Location> getLastLocation() {
    return lastLocation;
  }

  public MutableLiveData<List<Story>> getStories() {
    return stories;
  }

  public MutableLiveData<String> getTitle() {
    return title;
  }

  /**
   * Copies the demo flag, the stories and the title from the model. A null model throws here.
   */
  public void setData(MediaPlayerModel model){
    this.isDemo = model.isDemo();
    stories.setValue(model.getStories());
    title.setValue(model.getTitle());
  }

  public void selectStory(int index){
    selectStory.setValue(index);
  }

  /**
   * Converts the distance to text. More than 1000 is shown in whole kilometres, otherwise in whole
   * metres. For example, 1499 gives "1 km", and exactly 1000 gives "1000 m". Any failure, such as
   * a missing location or a bad index, is logged and returns null.
   */
  public String getDistanceToMyLocation(int index){

    try {
      double distance = Helpers.meterDistanceBetweenPoints(lastLocation.getValue(), stories.getValue().get(index).getStoryLocation());

      if (distance > 1000)
        return String.format("%d km", Math.round(distance / 1000));
      else
        return String.format("%d m", Math.round(distance));
    }catch (Exception e){
      Crashlytics.logException(e);
    }

    return null;

  }

}
