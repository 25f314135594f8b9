/*
 * Coil request listener that reacts only to errors; start, success and cancel do nothing. On error
 * it adds the tag to ImageViewLoader.knownUrls, enqueues a request for the same view that sets
 * only the placeholder, and tints the view.
 */
package app.browser.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;

import coil.request.ImageResult;
import coil.request.ImageRequest;
import coil.ImageLoader;

/**
 * When an image request fails, remembers its tag, loads the placeholder
 * into the view instead and tints it.
 */
public final
class ImageLoadCallback implements ImageRequest.Listener
{
    public final int kind;

	public final String tag;
	
	public final ImageView imageView;
	
	public final int placeholder;

	public final int tint;
	

	public ImageLoadCallback(String tag, ImageView imageView, int placeholder, int tint, int kind)
	{
	    this.kind = kind;

		this.tag = tag;
		this.imageView = imageView;
		this.placeholder = placeholder;
		this.tint = tint;
	}


	@Override
	public void onCancel(ImageRequest value)
	{

	}

	@Override
    public void onError(ImageRequest request, Throwable throwable)
    {
        // Every value of kind falls into the default branch, so kind does not change what happens.
        switch (kind)
        {
            default:
                ImageViewLoader.knownUrls.add(tag);

                final Context context = imageView.getContext();
                // Coil.imageLoader returns the application-wide loader for this context.
                final ImageLoader imageLoader = coil.Coil.imageLoader(context);

                final ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                builder.placeholder(placeholder);
                builder.target(imageView);

                imageLoader.enqueue(builder.build());

                // The tint is set on the view after enqueueing, so it applies to whatever drawable
                // the view shows, and it stays set for later images.
                imageView.setImageTintList(ColorStateList.valueOf(tint));
        }
    }

    @Override
	public void onStart(ImageRequest request)
	{

	}

	@Override
	public void onSuccess(ImageRequest request, ImageResult.Metadata metadata)
	{

	}

}
