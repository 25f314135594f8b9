package app.browser.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;

import app.di.ServiceLocator;
import app.image.ImageMetadata;
import app.image.ImageRequest;
import app.image.ImageRequestBuilder;
import app.image.ImageRequestListener;
import app.image.loader.ImageLoader;
import app.image.loader.ImageLoaderCall;

/**
 * When an image request fails, remembers its tag, loads the placeholder
 * into the view instead and tints it.
 */
public final
class ImageLoadCallback implements ImageRequestListener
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
        switch (kind)
        {
            default:
                ImageUrls.knownUrls.add(tag);

                final Context context = imageView.getContext();
                final ImageLoader imageLoader = ServiceLocator.imageLoader(context);

                final ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
                builder.placeholder = placeholder;
                builder.into(imageView);

                ((ImageLoaderCall) imageLoader).enqueue(builder.build());

                imageView.setImageTintList(ColorStateList.valueOf(tint));
        }
    }

    @Override
	public void onStart(ImageRequest request)
	{

	}

	@Override
	public void onSuccess(ImageRequest request, ImageMetadata metadata)
	{

	}

}
