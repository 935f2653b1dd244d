/*
 * Binds a GameEntry to a card layout. setAchievement stores the entry, marks it dirty and asks for
 * a rebind; the framework later calls executeBindings, which reads the entry's title and
 * last-unlock value and pushes both as text through BindingAdapters.setText. The setter,
 * invalidateAll and executeBindings share the dirtyFlags bits, and each access is guarded by this
 * object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.game.GameEntry;
import hr.alsano.tenacity.R;
import hr.alsano.tenacity.ui.base.view.ZootImageView;

public class AchievementBinding extends AchievementBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // mapBindings uses these pairs to place views that have ids at fixed array slots; slots 0 to 2
    // have no id here and are found by their binding tags.
    viewsWithIds.put(R.id.game_image, 3);
    viewsWithIds.put(R.id.ach_progress, 4);
  }
  private long dirtyFlags = -1L;
  private final MaterialCardView mboundView0;
  private final TextView mboundView1;

  public AchievementBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  private AchievementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to fields by position: slot 4 (ach_progress) becomes the base title field, slot 3
    // the image and slot 2 progressText, so editing viewsWithIds reassigns fields.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ZootImageView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.progressText.setTag(null);
    setRootTag(root);
    // invalidateAll replaces the all-ones starting value of dirtyFlags with just the full-rebind
    // bit and schedules the first pass.
    invalidateAll();
  }

  public void setAchievement(GameEntry Achievement) {
    this.mAchievement = Achievement;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Property id 3 is the same id that setVariable routes to this setter.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so a setAchievement that arrives during
        // the pass sets a fresh bit and triggers another pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
      long achievementLastunlock = 0;
      java.lang.String mboundView1LastunlockStringValueOfAchievementLastunlock = null;
      java.lang.String achievementName = null;
      app.game.GameEntry androidxDatabindingViewDataBindingSafeUnboxMAchievement = mAchievement;

      // bit 0x1: achievement changed, bit 0x2: full rebind requested
      if ((dirtyFlags & 0x3L) != 0) {



          // With a null entry the name stays null and the unlock value stays 0, so progressText
          // shows "0"; an entry whose last unlock is 1234 shows "1234".
          if (androidxDatabindingViewDataBindingSafeUnboxMAchievement != null) {
              achievementLastunlock = androidxDatabindingViewDataBindingSafeUnboxMAchievement.getLastUnlock();
              achievementName = androidxDatabindingViewDataBindingSafeUnboxMAchievement.getTitle();
          }


          mboundView1LastunlockStringValueOfAchievementLastunlock = java.lang.String.valueOf(achievementLastunlock);
      }
      if ((dirtyFlags & 0x3L) != 0) {

          adapters.BindingAdapters.setText(this.mboundView1, achievementName);
          adapters.BindingAdapters.setText(this.progressText, mboundView1LastunlockStringValueOfAchievementLastunlock);
      }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      setAchievement((GameEntry) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
