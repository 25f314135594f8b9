package app.filechooser

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import android.webkit.WebChromeClient
import androidx.activity.result.contract.ActivityResultContract as ChooserContract
import app.util.AppUtils.isImageAcceptType
import app.util.AppUtils.isVideoAcceptType
import com.sylevio.ufo_browser.R

/**
 * Implementation of [ChooserContract] for handling file chooser intents.
 *
 * This handler manages the creation of file chooser intents that support
 * both camera capture and gallery selection for images and videos, leveraging
 * Android's intent system to provide users with multiple options for file selection.
 */
class FileChooserHandler : ChooserContract<WebChromeClient.FileChooserParams, Array<Uri>?>() {
  /**
   * URI for storing captured image files.
   *
   * This is used when the camera intent is selected for capturing images.
   * It is created fresh for each file chooser session.
   */
  var captureImageUri: Uri? = null

  /**
   * URI for storing captured video files.
   *
   * This is used when the camera intent is selected for capturing videos.
   * It is created fresh for each file chooser session.
   */
  var captureVideoUri: Uri? = null

  /**
   * Creates an intent for file selection supporting both camera and gallery options.
   *
   * This method performs the following steps:
   * 1. Extracts file type filters from the WebChromeClient parameters.
   * 2. Creates a base intent for general file selection.
   * 3. Sets up multiple selection if required.
   * 4. Creates a chooser with the specified title.
   * 5. Adds camera capture options if the accept type includes images or videos.
   * 6. Creates media-specific intents (camera capture and gallery selection).
   * 7. Attaches the media-specific intents as initial intents in the chooser.
   *
   * Camera capture URIs are created and stored for later use when results are processed.
   *
   * @param context The Android context used for resource access and URI creation.
   * @param fileChooserParams The file chooser parameters specifying accepted file types and mode.
   * @return An intent configured for file selection with camera and gallery options.
   */
  override fun createIntent(context: Context, fileChooserParams: WebChromeClient.FileChooserParams): Intent {
    val params = fileChooserParams

    // Reset capture URIs for new selection session
    captureImageUri = null
    // Both URIs are cleared so that parseResult never returns a capture URI left over from an
    // earlier session whose accept types no longer include that media.
    captureVideoUri = null

    // Extract valid accept types from the parameters
    val mimeTypes = ArrayList<String>().also { result ->
      for (acceptType in params.acceptTypes) {
        // Blank entries are dropped so that an all-blank list leaves EXTRA_MIME_TYPES unset and
        // any file type stays selectable.
        if (!acceptType.isBlank()) {
          result.add(acceptType)
        }
      }
    }

    // Use provided title or default from resources
    val title: CharSequence = params.title ?: context.getString(R.string.file_chooser)

    // Create the base intent for file selection
    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
      this.addCategory(Intent.CATEGORY_OPENABLE)
      // Multiple selection is allowed only in MODE_OPEN_MULTIPLE. Every other mode yields false.
      putExtra(
        Intent.EXTRA_ALLOW_MULTIPLE,
        params.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE
      )
      // The broad type is needed so that EXTRA_MIME_TYPES, when present, is what narrows the
      // selectable files.
      type = "*/*" // Allow selection of any file type

      // Add specific mime types if provided
      if (mimeTypes.isNotEmpty()) {
        putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
      }
    }

    // Create a chooser with the base intent and title
    val chooserIntent = Intent.createChooser(intent, title)

    // List to hold media-specific initial intents
    val initialIntents = ArrayList<Intent>()

    if (isImageAcceptType(params)) {
      // Camera capture intent for images
      val captureImage = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
      // The URI is kept in the field because parseResult returns it when the camera result intent
      // carries neither clipData nor data.
      captureImageUri = context.createCaptureUri(false)
      captureImage.putExtra(MediaStore.EXTRA_OUTPUT, captureImageUri)

      // Gallery selection intent for images
      val selectImages = Intent(Intent.ACTION_GET_CONTENT).apply {
        type = "image/*"
        if (mimeTypes.isNotEmpty()) {
          putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
        }
      }

      // Track both activities for including in initial intents
      val cameraActivities = ArrayList<ResolveInfo>()

      val packageManager = context.packageManager

      for (info in packageManager.queryIntentActivities(captureImage, 0)) {
        val targetIntent = Intent(captureImage)
        // Each resolved activity gets its own copy of the intent, because the copies differ only
        // in component. Sharing one instance would point every entry at the last component.
        targetIntent.component = ComponentName(info.activityInfo.packageName, info.activityInfo.name)
        initialIntents.add(targetIntent)
        cameraActivities.add(info)
      }

      for (info in packageManager.queryIntentActivities(selectImages, 0)) {
        val targetIntent = Intent(selectImages)
        targetIntent.component = ComponentName(info.activityInfo.packageName, info.activityInfo.name)
        initialIntents.add(targetIntent)
        cameraActivities.add(info)
      }
    }

    if (isVideoAcceptType(params)) {
      // Camera capture intent for videos
      val captureVideo = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
      captureVideoUri = context.createCaptureUri(true)
      captureVideo.putExtra(MediaStore.EXTRA_OUTPUT, captureVideoUri)

      // Gallery selection intent for videos
      val selectVideos = Intent(Intent.ACTION_GET_CONTENT).apply {
        type = "video/*"
        if (mimeTypes.isNotEmpty()) {
          putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
        }
      }

      // Track both activities for including in initial intents
      val cameraActivities = ArrayList<ResolveInfo>()

      val packageManager = context.packageManager

      for (info in packageManager.queryIntentActivities(captureVideo, 0)) {
        val targetIntent = Intent(captureVideo)
        targetIntent.component = ComponentName(info.activityInfo.packageName, info.activityInfo.name)
        initialIntents.add(targetIntent)
        cameraActivities.add(info)
      }

      for (info in packageManager.queryIntentActivities(selectVideos, 0)) {
        val targetIntent = Intent(selectVideos)
        targetIntent.component = ComponentName(info.activityInfo.packageName, info.activityInfo.name)
        initialIntents.add(targetIntent)
        cameraActivities.add(info)
      }
    }

    // Add the media-specific intents to the chooser if any were created
    if (initialIntents.isNotEmpty()) {
      // These explicit per-app intents are listed in the chooser alongside the apps that handle
      // the base GET_CONTENT intent. Without any of them, the extra is left unset.
      chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents.toTypedArray())
    }

    return chooserIntent
  }

  /**
   * Processes the result from the file chooser activity.
   *
   * This method handles different result scenarios:
   * - Returns null if the result is not OK.
   * - Returns the selected file URIs if available from the result data.
   * - Returns the captured image URI if a photo was taken.
   * - Returns the captured video URI if a video was recorded.
   *
   * Captured file:// URIs are passed to [handleFileUri].
   *
   * @param resultCode The result code from the file chooser activity.
   * @param intent The intent containing the selected file data, or null if canceled.
   * @return An array of URIs for the selected files, or null if nothing was selected.
   */
  override fun parseResult(resultCode: Int, intent: Intent?): Array<Uri>? {
    // Any result other than RESULT_OK, including a cancel, returns null even if a capture URI was
    // prepared.
    if (resultCode != Activity.RESULT_OK) {
      return null
    }

    // Check if multiple files were selected
    val clipData = intent?.clipData
    // A multi-selection reports every item through clipData, so clipData is read before data,
    // which holds at most one URI.
    if (clipData != null) {
      // The result array keeps the item order of clipData. For example, three picked files give an
      // array of size 3.
      return Array(clipData.itemCount) { index ->
        clipData.getItemAt(index).uri
      }
    }

    // Check if a single file was selected
    intent?.data?.let { data ->
      return arrayOf(data)
    }

    // Check if a new image was captured
    captureImageUri?.takeIf { captureVideoUri == null || it.hasCapturedContent() }?.let { imageUri ->
      return imageUri.handleCapturedMedia()
    }

    // Check if a new video was captured
    captureVideoUri?.let { videoUri ->
      return videoUri.handleCapturedMedia()
    }

    // Fallback for unexpected scenarios
    return null
  }

  private fun Uri.hasCapturedContent(): Boolean = try {
    AppClient.context.contentResolver.openAssetFileDescriptor(this, "r")?.use { it.length != 0L } ?: false
  } catch (e: Exception) {
    false
  }

  private fun Uri.handleCapturedMedia(): Array<Uri> {
    // scheme is nullable. A null scheme compares unequal and falls to the else branch.
    if (scheme.equals("file")) {
      handleFileUri(this)
    } else {
      // Reading the lateinit context fails fast if it was never set
      AppClient.context
    }
    return arrayOf(this)
  }
}
