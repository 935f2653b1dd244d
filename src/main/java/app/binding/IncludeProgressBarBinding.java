package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for include_progress_bar: the loading block (root row, spinning bar, title and subtitle
 * texts). Its hosts keep it as a ProgressBarBinding and show or hide its rootLayout. The layout
 * has the ids of include_ach_progress, so ProgressBinding binds it.
 */
public class IncludeProgressBarBinding extends ProgressBinding {

  public IncludeProgressBarBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
