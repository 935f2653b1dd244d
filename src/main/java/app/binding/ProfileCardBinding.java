/*
 * Binds a profile card for a LeaderboardEntry. mapBindings locates the card root, avatar image,
 * name text and stat text in four slots, and the last three go to the ListItemBinding fields.
 * setVariable routes id 2 to setItem, which records the entry in the inherited mItem field;
 * executeBindings reads no variable and only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import hr.alsano.tenacity.R;
import hr.alsano.tenacity.ui.base.view.ZootImageView;
import app.leaderboard.LeaderboardEntry;

public class ProfileCardBinding extends ListItemBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.avatar, 1);

    viewsWithIds.put(R.id.profile_name, 2);

    viewsWithIds.put(R.id.stat, 3);

  }
  private long dirtyFlags = -1L;
  private final MaterialCardView mboundView0;

  public ProfileCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  private ProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 2 and 3 hold the avatar, profile name and stat views from viewsWithIds and are
    // passed in that order.
    super(bindingComponent, root, 0
        , (ZootImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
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
    // Any other id returns false, so the caller knows the variable does not belong to this layout;
    // a value for id 2 that is not a LeaderboardEntry throws ClassCastException.
    if (2 == variableId) {
      setItem((LeaderboardEntry) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(LeaderboardEntry Item) {
    this.mItem = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
