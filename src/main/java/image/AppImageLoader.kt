package image

/** The app's image loader: Coil's, as TheApplication builds it. */
typealias AppImageLoader = coil.ImageLoader
