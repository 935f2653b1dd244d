/*
 * ImageView that loads URLs through Picasso's shared instance. Each load applies every
 * transformation added so far and can show a placeholder while loading and on failure.
 */
package hr.alsano.tenacity.ui.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Picasso;

import app.callback.ImageTransformation;
import app.callback.ResultCallback;

import hr.alsano.tenacity.R;

import java.util.ArrayList;

public class ZootImageView extends AppCompatImageView
    implements ResultCallback {
    
    /**
     * Read from resources when the view is created. setPlaceholderDrawable replaces it for later
     * loads only.
     */
    private Drawable placeholderDrawable = getContext().getResources().getDrawable(R.drawable.placeholder);
    
    /**
     * Applied in insertion order to each load. A transformation added now affects only loads
     * started afterwards.
     */
    private final ArrayList<ImageTransformation> transformations = new ArrayList<>();
    
    public ZootImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    
        setup(context);
    }
    
    private void setup(final Context context) {
    
    }
    
    public final void addTransformation(final ImageTransformation transformation) {
        transformations.add(transformation);
    }
    
    public final void loadUrlWithPlaceholder(final String url) {
        // A null URL returns before any request is made, so no Picasso call happens.
        if(url == null) {
            return;
        }
    
        Picasso.get()
            .load(url)
            .placeholder(placeholderDrawable)
            .error(placeholderDrawable)
            .transform(transformations)
            .into(this);
    }
    
    /**
     * Unlike loadUrlWithPlaceholder, this sets no placeholder or error drawable on the request.
     */
    public final void loadUrl(final String url) {
        if(url == null) {
            return;
        }
        
        Picasso.get()
            .load(url)
            .transform(transformations)
            .into(this);
    }
    
    @Override
    public void onSuccess() {}
    
    @Override
    public void onError(final Exception error) {}
    
    public final void setPlaceholderDrawable(final Drawable placeholderDrawable) {
        this.placeholderDrawable = placeholderDrawable;
    }
    
}
