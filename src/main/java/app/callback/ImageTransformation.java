package app.callback;

import com.squareup.picasso.Transformation;

/**
 * A Picasso transformation that ZootImageView applies to every image it loads.
 */
public interface ImageTransformation extends Transformation {
}
