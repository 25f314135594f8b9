/*
 * Packs many unrelated one-argument callbacks into one class, and the kind fixed at construction
 * picks which one invoke runs. Each branch casts arg, receiver and argument to the types it needs,
 * so an instance built with mismatched values fails only when invoke runs. The UI kinds handle
 * popup menus, dialogs, transitions, font installation, update prompts, snackbar settings and
 * download intents. Several of them pass control to release, addDownloadExtras, handleDialogAction
 * or handleDismiss, and each of those switches on kind again. The resolver kinds build descriptors
 * for enum entries, nested and package classes and type qualifiers, and kinds 15, 16, 18 and 19
 * can return null. Any throwable, checked or not, leaves invoke unchanged through sneakyThrow.
 */
package app.coroutines2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.os.CancellationSignal;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebHistoryItem;
import android.widget.Toast;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.TheApplication;
import com.sylevio.ufo_browser.db.entity.Hidden;
import com.sylevio.ufo_browser.download.FileDownloadWorker;
import com.sylevio.ufo_browser.model.FontInfo;
import com.sylevio.ufo_browser.ui.FontActivity;
import com.sylevio.ufo_browser.ui.setting.HiddenSettingActivity;
import com.sylevio.ufo_browser.ui.setting.SettingsActivity;
import com.sylevio.ufo_browser.view.layout.SettingItem1LineSwitch;
import com.sylevio.ufo_browser.view.main.js.WebViewInterface;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import util.AnnotationResolving;
import app.util.AppUtils;
import app.util.AppUtilsKt;
import app.util.CoroutineBuilders;
import util.FinderResult;
import app.util.MessageTypeBase;
import app.util.SettingsStore;

import types.TypeArgument;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimerTask;

import model.SourceInfo;

import sources.RuntimeSupport;

/**
 * One function object whose behaviour is selected by {@code kind};
 * {@code receiver} and {@code argument} hold the values captured for that kind.
 */
public final class SwitchLambda
        extends functional.LambdaBase
        implements functional.invoke.UnaryFunction
{
    /**
     * Values 0 to 19 each select a case in invoke. Any other value takes the default branch,
     * which, like kind 0, calls release, but release then uses its HandlerDispatcher path instead
     * of the cancellation path.
     */
    public final int kind;
    /**
     * What receiver and argument hold depends on kind. For example, kind 3 reads a HiddenAdapter
     * and a Hidden entry, kind 10 reads a List of numbers and a SettingsActivity, and kind 16
     * reads a PackageScope and a VariantHolder.
     */
    public final Object receiver;
    public final Object argument;

    public SwitchLambda(Object receiver, Object argument, int kind) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object arg) {
        try {
            // Kinds 1 and 11 are handled by handleDismiss, kinds 2, 5 and 8 by handleDialogAction,
            // and kinds 4 and 6 by addDownloadExtras. Each helper switches on kind again to pick
            // its own branch.
            switch (this.kind) {
                case 0: {
                    // The argument is only cast and then ignored. A null argument passes, but an
                    // argument that is not a Throwable fails with ClassCastException before
                    // release runs.
                    Throwable it = (Throwable) arg;
                    this.release();
                    return kotlin.Unit.INSTANCE;
                }
                case 1:
                    this.handleDismiss((androidx.transition.Transition) arg);
                    return kotlin.Unit.INSTANCE;
                case 2:
                    this.handleDialogAction((androidx.fragment.app.DialogFragment) arg);
                    return kotlin.Unit.INSTANCE;
                case 3: {
                    View view = (View) arg;
                    app.ui.helpers.BrowserUtilsKt.requireParameterNotNull(view, "view");
                    // The popup is anchored on the clicked view and is built from the adapter's
                    // context.
                    androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(((app.adapters.HiddenAdapter) this.receiver).context, view);
                    app.adapters.HiddenAdapter adapter = (app.adapters.HiddenAdapter) this.receiver;
                    Hidden host = (Hidden) this.argument;
                    android.view.Menu menu = popupMenu.getMenu();
                    app.filechooser.AppClient client = app.filechooser.AppClient.INSTANCE;
                    // Both menu items take their ids and titles from fixed resource ids. The click
                    // listener, DispatchTask kind 14, is given the same adapter and Hidden entry,
                    // so it sees which row opened the menu.
                    menu.add(0, 2131296853, 0, client.getString(2131820754, false));
                    menu.add(0, 2131296854, 0, client.getString(2131820763, false));
                    popupMenu.setOnMenuItemClickListener(new app.task.DispatchTask(adapter, host, 14));
                    popupMenu.show();
                    return kotlin.Unit.INSTANCE;
                }
                case 4:
                    this.addDownloadExtras((Intent) arg);
                    return kotlin.Unit.INSTANCE;
                case 5:
                    this.handleDialogAction((androidx.fragment.app.DialogFragment) arg);
                    return kotlin.Unit.INSTANCE;
                case 6:
                    this.addDownloadExtras((Intent) arg);
                    return kotlin.Unit.INSTANCE;
                case 7: {
                    FontInfo fontInfo = (FontInfo) arg;
                    app.ui.helpers.BrowserUtilsKt.requireParameterNotNull(fontInfo, "fontInfo");
                    app.adapters.MultiTypeListAdapter listAdapter = (app.adapters.MultiTypeListAdapter) this.receiver;
                    Context context;
                    // Both branches read listAdapter.context, so the adapter type does not change
                    // which context the toast uses.
                    switch (listAdapter.type) {
                        case 0:
                            context = listAdapter.context;
                            break;
                        default:
                            context = listAdapter.context;
                            break;
                    }

                    // A duration of 0 is Toast.LENGTH_SHORT. The toast text is whatever
                    // fontInfo.toString returns.
                    Toast.makeText(context, fontInfo.toString(), 0).show();
                    // If the font package is not installed, getPackageInfo throws
                    // NameNotFoundException. That happens before the switch or the setting is
                    // changed, and the exception leaves invoke through sneakyThrow.
                    PackageInfo fontPackageInfo = ((FontActivity) this.argument).getPackageManager().getPackageInfo(fontInfo.getPackageName(), 0);
                    AssetManager assetManager = ((FontActivity) this.argument).createPackageContext(fontPackageInfo.packageName, 0).getAssets();
                    app.work.util.VariantHolder fontBinding = ((FontActivity) this.argument).binding;
                    if (fontBinding == null) {
                        app.ui.helpers.BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }

                    ((SettingItem1LineSwitch) fontBinding.extra).setChecked(true);
                    // The switch and the stored setting are turned on before the copy, and are
                    // turned off again if the copy fails.
                    SettingsStore.put("keyUseCustomFont", Boolean.TRUE);
                    FontActivity activity = (FontActivity) this.argument;
                    // A failure in open happens after the switch and the setting are turned on but
                    // outside the try below, so it leaves invoke without reaching the undo in the
                    // catch block.
                    InputStream stream = assetManager.open("fonts/" + fontInfo.getFontFileName());
                    app.ui.helpers.BrowserUtilsKt.requireNotNullExpression(stream, "assetManager.open(\"fonts\u2026{fontInfo.fontFileName}\")");
                    String packageName = fontInfo.getPackageName();
                    String fontFileName = fontInfo.getFontFileName();
                    Objects.requireNonNull(activity);
                    theme.ViewThemer themer = theme.ViewThemer.INSTANCE;
                    // The font is copied to filesDir/fonts/app/<packageName>/<fontFileName>.
                    File fontsDir = new File(activity.getFilesDir(), "fonts");
                    File dir = new File(fontsDir, "app/" + packageName);

                    try {
                        // Deleting the whole fonts directory first removes any font copied by an
                        // earlier run, before the package directory is created again.
                        kotlin.io.FilesKt.deleteRecursively(fontsDir);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }

                        File fontFile = new File(dir, fontFileName);
                        // The copy runs only when the target file is missing.
                        if (!fontFile.exists()) {
                            // Copy the font out of the font package, closing both streams like Kotlin's use().
                            Throwable inputError = null;
                            try {
                                FileOutputStream output = new FileOutputStream(fontFile);
                                Throwable outputError = null;
                                try {
                                    // Data moves in 8192-byte chunks. Output is closed first, then
                                    // input. The first error thrown stays the primary one, and any
                                    // error from closing is added to it as suppressed.
                                    kotlin.io.ByteStreamsKt.copyTo(stream, output, 8192);
                                } catch (Throwable e) {
                                    outputError = e;
                                    throw e;
                                } finally {
                                    AppUtils.closeWithSuppressed(output, outputError);
                                }
                            } catch (Throwable e) {
                                inputError = e;
                                throw e;
                            } finally {
                                AppUtils.closeWithSuppressed(stream, inputError);
                            }
                        }

                        String absolutePath = fontFile.getAbsolutePath();
                        app.ui.helpers.BrowserUtilsKt.requireNotNullExpression(absolutePath, "fontFile.absolutePath");
                        String filesDirPath = activity.getFilesDir().getAbsolutePath();
                        app.ui.helpers.BrowserUtilsKt.requireNotNullExpression(filesDirPath, "filesDir.absolutePath");
                        // The stored path is relative to filesDir. For example, filesDir
                        // /data/files and font file /data/files/fonts/app/pkg/A.ttf give
                        // /fonts/app/pkg/A.ttf.
                        activity.setFontPath(kotlin.text.StringsKt.removePrefix(absolutePath, filesDirPath));
                    } catch (Exception e) {
                        // This catch receives any Exception from the delete, the copy or the path
                        // steps. It removes the partial package directory and turns the switch and
                        // keyUseCustomFont off again, but an Error is not caught here.
                        if (dir.exists()) {
                            kotlin.io.FilesKt.deleteRecursively(dir);
                        }
                        ((SettingItem1LineSwitch) fontBinding.extra).setChecked(false);
                        SettingsStore.put("keyUseCustomFont", Boolean.FALSE);
                    }

                    ((FontActivity) this.argument).refreshFonts();
                    return kotlin.Unit.INSTANCE;
                }
                case 8:
                    this.handleDialogAction((androidx.fragment.app.DialogFragment) arg);
                    return kotlin.Unit.INSTANCE;
                case 9:
                    // The Boolean is unboxed, so a null argument throws NullPointerException. True
                    // applies the remote minimum version, and false passes 0.
                    if ((Boolean) arg) {
                        // The remote value is read as a long and cut to int by the cast.
                        int minVersion = (int) TheApplication.Companion.getRemoteConfig().getValue("update_min_version").asLong();
                        app.settings2.UpdateCheckTask.INSTANCE.applyUpdate((com.google.android.play.core.appupdate.AppUpdateInfo) this.receiver, (SettingsActivity) this.argument, minVersion);
                    } else {
                        app.settings2.UpdateCheckTask.INSTANCE.applyUpdate((com.google.android.play.core.appupdate.AppUpdateInfo) this.receiver, (SettingsActivity) this.argument, 0);
                    }

                    return kotlin.Unit.INSTANCE;
                case 10: {
                    // The position indexes the receiver list. For example, if position 2 holds
                    // 3500, the new duration is 3500.
                    int position = ((Number) arg).intValue();
                    int duration = SettingsStore.getSnackbarDuration();
                    int newDuration = ((Number) ((List) this.receiver).get(position)).intValue();
                    // Picking the duration already stored writes nothing, updates no text and sets
                    // no result.
                    if (newDuration != duration) {
                        SettingsStore.put("keySnackbarDuration", newDuration);
                        app.backup.SettingsBinding settingsBinding = ((SettingsActivity) this.argument).binding;
                        if (settingsBinding == null) {
                            app.ui.helpers.BrowserUtilsKt.throwUninitializedProperty("binding");
                            throw null;
                        }

                        // The item text shows the value divided by 1000, so 3500 gives "3.5 sec".
                        // setResult(-1) then reports RESULT_OK to the activity that started
                        // SettingsActivity.
                        settingsBinding.snackbarDurationItem.setDescription(newDuration / 1000.0 + " sec");
                        ((SettingsActivity) this.argument).setResult(-1);
                    }

                    return kotlin.Unit.INSTANCE;
                }
                case 11:
                    this.handleDismiss((androidx.transition.Transition) arg);
                    return kotlin.Unit.INSTANCE;
                case 12: {
                    app.browser.actions.ToolbarFunction function = (app.browser.actions.ToolbarFunction) arg;
                    app.ui.helpers.BrowserUtilsKt.requireParameterNotNull(function, "function");
                    // The chosen function is opened first, and only then is the receiver callback
                    // called with true.
                    functional.invoke.UnaryFunction callback = (functional.invoke.UnaryFunction) this.receiver;
                    ((MainActivity) this.argument).openFunction(function);
                    callback.invoke(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                }
                case 13: {
                    String mimeType = (String) arg;
                    String cachePath = (String) this.receiver;
                    String fileName;
                    if (cachePath != null && !text.StringUtils.isBlank(cachePath)) {
                        if (mimeType != null) {
                            // mimeType is used directly as the extension. A cachePath that is not
                            // a valid URI throws URISyntaxException, which is rethrown through
                            // sneakyThrow.
                            fileName = kotlin.io.FilesKt.getNameWithoutExtension(new File(new URI(cachePath).getPath())) + "." + mimeType;
                        } else {
                            fileName = new File(new URI(cachePath).getPath()).getName();
                        }
                    } else {
                        fileName = AppUtilsKt.timestampString() + "." + mimeType;
                    }

                    // This only builds a File in the activity cache directory. Nothing is created
                    // on disk here.
                    return new File(((WebViewInterface) this.argument).getActivity().getCacheDir(), fileName);
                }
                case 14: {
                    names.SimpleName name = (names.SimpleName) arg;
                    app.ui.helpers.BrowserUtilsKt.requireParameterNotNull(name, "accessorName");
                    // If the receiver descriptor already has the requested name, only that
                    // descriptor is returned. Otherwise the result is the methods found for the
                    // name followed by the accessor methods found for it in the argument class.
                    return app.ui.helpers.BrowserUtilsKt.areEqual(((descriptors.NamedDescriptor) this.receiver).getName(), name)
                            ? kotlin.collections.CollectionsKt.listOf((descriptors.NamedDescriptor) this.receiver)
                            : kotlin.collections.CollectionsKt.plus(
                                    lazy.LazyClassDescriptor.findMethods((lazy.LazyClassDescriptor) this.argument, name),
                                    lazy.LazyClassDescriptor.findAccessorMethods((lazy.LazyClassDescriptor) this.argument, name));
                }
                case 15: {
                    names.SimpleName name = (names.SimpleName) arg;
                    app.ui.helpers.BrowserUtilsKt.requireParameterNotNull(name, "name");
                    Object result = null;
                    // A name that is not a nested class name is treated as a possible enum entry.
                    // If enumEntries has no member for it, the result stays null.
                    if (!((Set) ((lazy.LazyClassDescriptor) this.receiver).nestedClassNames.invoke()).contains(name)) {
                        reflect.JavaMember member = (reflect.JavaMember) ((Map) ((lazy.LazyClassDescriptor) this.receiver).enumEntries.invoke()).get(name);
                        if (member != null) {
                            Object storageManager = ((resolve.lazy.ContextCore) ((app.work.util.VariantHolder) this.argument).component).errorReporter;
                            // The entry's value comes from LazyClassLambda kind 2 wrapped in a
                            // LockedLazyValue, so it is computed only on first use and under the
                            // locking storage.
                            lazy.LazyClassLambda valueSource = new lazy.LazyClassLambda((lazy.LazyClassDescriptor) this.receiver, 2);
                            storage.LockingStorage lockingStorage = (storage.LockingStorage) storageManager;
                            Objects.requireNonNull(lockingStorage);
                            storage.LockedLazyValue lazyValue = new storage.LockedLazyValue(lockingStorage, valueSource);
                            // The enum entry gets the receiver's owner as container, annotations
                            // resolved from the Java member, and a source built from that member.
                            result = descriptors.EnumEntryDescriptor.create(((resolve.lazy.ContextCore) ((app.work.util.VariantHolder) this.argument).component).errorReporter,
                                    ((lazy.LazyClassDescriptor) this.receiver).ownerDescriptor, name, lazyValue,
                                    AnnotationResolving.resolveAnnotations((app.work.util.VariantHolder) this.argument, member),
                                    ((RuntimeSupport) ((resolve.lazy.ContextCore) ((app.work.util.VariantHolder) this.argument).component).sourceFactory).source(member));
                        }
                    } else {
                        // A nested class name is resolved by loading the class through the class
                        // finder's loader. Its id is the owner's class id extended by the
                        // requested name, and requireNotNull throws if the owner has no class id.
                        loaders.ReflectClassFinder classFinder = ((resolve.lazy.ContextCore) ((app.work.util.VariantHolder) this.argument).component).reflectClassFinder;
                        names.ClassIdentifier ownerId = resolve.DescriptorUtils.getClassId(((lazy.LazyClassDescriptor) this.receiver).ownerDescriptor);
                        app.ui.helpers.BrowserUtilsKt.requireNotNull(ownerId);
                        names.ClassIdentifier classId = ownerId.createNested(name);
                        javamodel.JavaClassElement javaClass = ((lazy.LazyClassDescriptor) this.receiver).javaClass;
                        names.QualifiedName packageFqName = classId.getPackageFqName();
                        app.ui.helpers.BrowserUtilsKt.requireNotNullExpression(packageFqName, "classId.packageFqName");
                        String relativeName = classId.getRelativeClassName().asString();
                        app.ui.helpers.BrowserUtilsKt.requireNotNullExpression(relativeName, "classId.relativeClassName.asString()");
                        String binaryName = relativeName.replace('.', '$');
                        // Dots in the relative name become '$'. Package a.b with relative name
                        // Outer.Inner loads a.b.Outer$Inner, and in the root package it loads
                        // Outer$Inner.
                        String className = !packageFqName.isRoot() ? packageFqName.asString() + "." + binaryName : binaryName;
                        Class loadedClass = kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinderKt.tryLoadClass(classFinder.classLoader, className);
                        app.util.function.ClassRef reflectClassRef;
                        if (loadedClass != null) {
                            reflectClassRef = new app.util.function.ClassRef(loadedClass);
                        } else {
                            reflectClassRef = null;
                        }

                        // If the class cannot be loaded, the result stays null.
                        if (reflectClassRef != null) {
                            app.work.util.VariantHolder context = (app.work.util.VariantHolder) this.argument;
                            lazy.LazyClassDescriptor descriptor = (lazy.LazyClassDescriptor) this.receiver;
                            lazy.LazyClassContext lazyClass = new lazy.LazyClassContext(context, descriptor.ownerDescriptor, reflectClassRef, null);
                            // This only throws NullPointerException when resolverCache is null.
                            // Its value is not used.
                            Objects.requireNonNull((RuntimeSupport) ((resolve.lazy.ContextCore) context.component).resolverCache);
                            result = lazyClass;
                        }
                    }

                    return result;
                }
                case 16: {
                    lazy.ClassRequest request = (lazy.ClassRequest) arg;
                    app.ui.helpers.BrowserUtilsKt.requireParameterNotNull(request, "request");
                    // The class id joins this package's fqName with the requested short name.
                    names.ClassIdentifier classId = new names.ClassIdentifier(((lazy.PackageScope) this.receiver).packageFragment.fqName, request.name);
                    javamodel.JavaClassElement javaClass = request.javaClass;
                    FinderResult finderResult;
                    // A request that carries a Java class is looked up by that class, and any
                    // other request by the class id.
                    if (javaClass != null) {
                        finderResult = ((loaders.KotlinClassFinder) ((resolve.lazy.ContextCore) ((app.work.util.VariantHolder) this.argument).component).kotlinClassFinder).findByJavaClass(javaClass);
                    } else {
                        finderResult = ((loaders.KotlinClassFinder) ((resolve.lazy.ContextCore) ((app.work.util.VariantHolder) this.argument).component).kotlinClassFinder).findByClassId(classId);
                    }

                    binary.KotlinBinaryClass kotlinClass = finderResult != null ? finderResult.getKotlinClass() : null;
                    names.ClassIdentifier binaryClassId = kotlinClass != null ? ((loaders.BinaryClass) kotlinClass).getClassId() : null;
                    Object result = null;
                    // && binds tighter than ||. So resolution goes on when no binary id was found,
                    // or when the id is neither nested nor local. Nested or local binary classes
                    // give null.
                    if (binaryClassId == null || !binaryClassId.isNested() && !binaryClassId.local) {
                        lazy.ScopeBase scope = (lazy.PackageScope) this.receiver;
                        Objects.requireNonNull(scope);
                        MessageTypeBase lookup;
                        // No binary class gives NotFound. A binary class of kind CLASS is
                        // deserialized and gives Found, or NotFound when there is no class data or
                        // no class. Any other header kind gives SyntheticClass.
                        if (kotlinClass == null) {
                            lookup = lazy.NotFound.INSTANCE;
                        } else {
                            loaders.BinaryClass binaryClass = (loaders.BinaryClass) kotlinClass;
                            if ((header.KotlinClassKind) binaryClass.header.kind == header.KotlinClassKind.CLASS) {
                                binary.Deserialization deserialization = ((resolve.lazy.ContextCore) scope.context.component).deserialization;
                                Objects.requireNonNull(deserialization);
                                deserialize.ClassData classData = deserialization.readClassData(kotlinClass);
                                model.ResolvedClass resolvedClass;
                                if (classData == null) {
                                    resolvedClass = null;
                                } else {
                                    deserialize.ClassDeserializer deserializer = deserialization.getComponents().classDeserializer;
                                    names.ClassIdentifier id = binaryClass.getClassId();
                                    Objects.requireNonNull(deserializer);
                                    resolvedClass = (model.ResolvedClass) deserializer.classes.invoke(new deserialize.ClassKey(id, classData));
                                }

                                if (resolvedClass != null) {
                                    lookup = new lazy.Found(resolvedClass);
                                } else {
                                    lookup = lazy.NotFound.INSTANCE;
                                }
                            } else {
                                lookup = lazy.SyntheticClass.INSTANCE;
                            }
                        }

                        // Found returns its descriptor, SyntheticClass returns null, and only
                        // NotFound falls back to Java class lookup below.
                        if (lookup instanceof lazy.Found) {
                            result = ((lazy.Found) lookup).descriptor;
                        } else if (!(lookup instanceof lazy.SyntheticClass)) {
                            if (!(lookup instanceof lazy.NotFound)) {
                                // Any lookup type other than the three handled ones throws
                                // NoWhenBranchMatchedException.
                                throw new kotlin.NoWhenBranchMatchedException();
                            }

                            javamodel.JavaClassElement requestedClass = request.javaClass;
                            // Without a Java class in the request, the class is loaded by its
                            // binary name, built the same way as in kind 15.
                            if (requestedClass == null) {
                                loaders.ReflectClassFinder classFinder = ((resolve.lazy.ContextCore) ((app.work.util.VariantHolder) this.argument).component).reflectClassFinder;
                                names.QualifiedName packageFqName = classId.getPackageFqName();
                                app.ui.helpers.BrowserUtilsKt.requireNotNullExpression(packageFqName, "classId.packageFqName");
                                String relativeName = classId.getRelativeClassName().asString();
                                app.ui.helpers.BrowserUtilsKt.requireNotNullExpression(relativeName, "classId.relativeClassName.asString()");
                                String binaryName = relativeName.replace('.', '$');
                                String className = !packageFqName.isRoot() ? packageFqName.asString() + "." + binaryName : binaryName;
                                Class loadedClass = kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinderKt.tryLoadClass(classFinder.classLoader, className);
                                if (loadedClass != null) {
                                    requestedClass = new app.util.function.ClassRef(loadedClass);
                                } else {
                                    requestedClass = null;
                                }
                            }

                            names.QualifiedName fqName;
                            if (requestedClass != null) {
                                fqName = ((app.util.function.ClassRef) requestedClass).getFqName();
                            } else {
                                fqName = null;
                            }

                            // The Java class is accepted only if its direct parent is this
                            // package. For package a.b, a.b.C is accepted, but a.b.C.D, whose
                            // parent is a.b.C, is not.
                            if (fqName != null && !fqName.isRoot()
                                    && app.ui.helpers.BrowserUtilsKt.areEqual(fqName.parent(), ((lazy.PackageScope) this.receiver).packageFragment.fqName)) {
                                lazy.LazyClassContext lazyClass = new lazy.LazyClassContext((app.work.util.VariantHolder) this.argument,
                                        ((lazy.PackageScope) this.receiver).packageFragment, requestedClass, null);
                                Objects.requireNonNull((RuntimeSupport) ((resolve.lazy.ContextCore) ((app.work.util.VariantHolder) this.argument).component).resolverCache);
                                result = lazyClass;
                            }
                        }
                    }

                    // result is null for nested or local binaries, synthetic kinds, and Java
                    // classes that are missing or outside this package.
                    return result;
                }
                case 17: {
                    int index = ((Number) arg).intValue();
                    qualifiers.QualifierMap qualifierMap = (qualifiers.QualifierMap) this.receiver;
                    Object qualifierSet;
                    // An entry in the map's byIndex wins over the computed array. The int index is
                    // boxed to an Integer key for the map lookup.
                    if (qualifierMap != null) {
                        Map byIndex = qualifierMap.byIndex;
                        if (byIndex != null) {
                            qualifierSet = byIndex.get(index);
                            if (qualifierSet != null) {
                                return qualifierSet;
                            }
                        }
                    }

                    app.types.enhancement.TypeQualifierSet[] computed = (app.types.enhancement.TypeQualifierSet[]) this.argument;
                    // Indexes outside the array give DEFAULT. With three computed sets, index 2
                    // returns computed[2], while index 3 or -1 returns DEFAULT.
                    if (index >= 0 && index <= kotlin.collections.ArraysKt.getLastIndex(computed)) {
                        qualifierSet = computed[index];
                    } else {
                        qualifierSet = app.types.enhancement.TypeQualifierSet.DEFAULT;
                    }

                    return qualifierSet;
                }
                case 18: {
                    app.types.enhancement.TypeTriple triple = (app.types.enhancement.TypeTriple) arg;
                    app.ui.helpers.BrowserUtilsKt.requireParameterNotNull(triple, "it");
                    // When checkRaw is set and the triple's type is a flexible type whose raw form
                    // exists, null is returned and no child triples are produced.
                    if (((app.types.enhancement.NullabilityContext) this.receiver).checkRaw) {
                        typesystem.QualifierDescriptor type = triple.qualifierDescriptor;
                        typesystem.FlexibleMarker flexibleType;
                        types.RawTypeMarker rawType;
                        if (type != null && (flexibleType = ((typesystem.NullabilityUtil) this.argument).asFlexible(type)) != null) {
                            rawType = ((typesystem.NullabilityUtil) this.argument).asRaw(flexibleType);
                        } else {
                            rawType = null;
                        }

                        if (rawType != null) {
                            return null;
                        }
                    }

                    Object result = null;
                    typesystem.QualifierDescriptor type = triple.qualifierDescriptor;
                    // A null type, type constructor or parameter list also gives null.
                    if (type != null) {
                        typesystem.ConstructorMarker constructor = ((typesystem.NullabilityUtil) this.argument).typeConstructor(type);
                        if (constructor != null) {
                            Iterable parameters = ((typesystem.NullabilityUtil) this.argument).parameters(constructor);
                            if (parameters != null) {
                                Iterable itemAnnotation = ((typesystem.NullabilityUtil) this.argument).arguments(triple.qualifierDescriptor);
                                typesystem.NullabilityUtil typeSystem = (typesystem.NullabilityUtil) this.argument;
                                app.types.enhancement.NullabilityContext nullabilityContext = (app.types.enhancement.NullabilityContext) this.receiver;
                                Iterator parameterIterator = parameters.iterator();
                                Iterator argumentIterator = itemAnnotation.iterator();
                                // The list capacity is the smaller of the two sizes, and 10 is
                                // used for a side that is not a Collection.
                                ArrayList list = new ArrayList<>(Math.min(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parameters, 10),
                                        kotlin.collections.CollectionsKt.collectionSizeOrDefault(itemAnnotation, 10)));

                                // Parameters and arguments are paired in order until either one
                                // runs out. Two parameters with three arguments give two triples.
                                while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                    Object next = parameterIterator.next();
                                    TypeArgument typeArgument = (TypeArgument) argumentIterator.next();
                                    typesystem.AnnotationSet parameter = (typesystem.AnnotationSet) next;
                                    app.types.enhancement.TypeTriple mappedTriple;
                                    // A star projection has no argument type, so its triple
                                    // carries a null type and the parent's mappedType. Other
                                    // arguments get their own type and the qualifiers extracted
                                    // for it.
                                    if (typeSystem.isStarProjection(typeArgument)) {
                                        mappedTriple = new app.types.enhancement.TypeTriple(null, triple.mappedType, parameter);
                                    } else {
                                        typesystem.QualifierDescriptor argumentType = typeSystem.argumentType(typeArgument);
                                        mappedTriple = new app.types.enhancement.TypeTriple(argumentType,
                                                nullabilityContext.extractQualifiers(argumentType, triple.mappedType), parameter);
                                    }

                                    list.add(mappedTriple);
                                }

                                result = list;
                            }
                        }
                    }

                    return result;
                }
                case 19: {
                    names.SimpleName name = (names.SimpleName) arg;
                    app.ui.helpers.BrowserUtilsKt.requireParameterNotNull(name, "name");
                    // A name missing from the resolver's entries gives null.
                    javaelements.EnumValueElement element = (javaelements.EnumValueElement) ((Map) ((binding.RuleResolver) this.receiver).entries).get(name);
                    Object result = null;
                    if (element != null) {
                        deserialized.DeserializedClass owner = (deserialized.DeserializedClass) this.argument;
                        binding.RuleResolver resolver = (binding.RuleResolver) this.receiver;
                        // The entry shares the resolver's lazy value. Its annotations are loaded
                        // lazily through SwitchCallback kind 23, and it has no source.
                        result = descriptors.EnumEntryDescriptor.create(owner.context.getStorageManager(), owner, name,
                                (storage.StoredValue) resolver.lazyValue,
                                new deserialized.DeserializedAnnotations(owner.context.getStorageManager(),
                                        new callbacks.SwitchCallback(owner, element, 23)),
                                SourceInfo.NONE);
                    }

                    return result;
                }
                // Kinds above 19 or below 0 land here and call release.
                default: {
                    Throwable it = (Throwable) arg;
                    this.release();
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from any case is rethrown as it is, including checked ones such as
            // IOException, URISyntaxException and NameNotFoundException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Undoes pending work. Only kind 0 gets the cancellation path; every other kind removes a
     * queued callback.
     */
    public void release() {
        switch (this.kind) {
            // Kind 0 cancels the signal first, then cancels the coroutine scope with a null cause.
            case 0:
                ((CancellationSignal) this.receiver).cancel();
                kotlinx.coroutines.CoroutineScopeKt.cancel((kotlinx.coroutines.CoroutineScope) this.argument, null);
                return;
            // This branch removes every pending post of the argument Runnable from the
            // dispatcher's handler.
            default:
                ((handlers.HandlerDispatcher) this.receiver).handler.removeCallbacks((Runnable) this.argument);
                return;
        }
    }

    /**
     * Adds the extras an outgoing download intent needs. Kind 4 adds the file name and MIME type,
     * and the other kinds add the file name and notification id.
     */
    public void addDownloadExtras(Intent intent) {
        switch (this.kind) {
            case 4: {
                app.ui.helpers.BrowserUtilsKt.requireParameterNotNull(intent, "$this$invoke");
                intent.putExtra("extFileName", (String) this.receiver);
                // The MIME type is read from the shared ObjectRef at call time, so a value set
                // after this object was built is still used.
                intent.putExtra("extFileMimeType", (String) ((kotlin.jvm.internal.Ref.ObjectRef) this.argument).element);
                return;
            }
            default: {
                app.ui.helpers.BrowserUtilsKt.requireParameterNotNull(intent, "$this$notifyDownloadFail");
                // This branch covers kind 6, which reaches here from invoke.
                intent.putExtra("key_file_name", (CharSequence) this.receiver);
                intent.putExtra("key_notification_id", ((FileDownloadWorker) this.argument).notificationId);
                return;
            }
        }
    }

    public void handleDialogAction(androidx.fragment.app.DialogFragment dialog) {
        switch (this.kind) {
            case 2: {
                // Every branch dismisses the dialog before doing its own work.
                app.ui.helpers.BrowserUtilsKt.requireParameterNotNull(dialog, "it");
                dialog.dismiss();
                ((SslErrorHandler) this.receiver).cancel();
                // After the SSL error is cancelled, the current page, if there is one, stops
                // loading.
                WebPage curWebView = ((MainActivity) this.argument).currentPage;
                if (curWebView != null) {
                    curWebView.stopLoading();
                }

                ((MainActivity) this.argument).updateToolbar(false);
                // currentPage is read again after updateToolbar rather than reusing the
                // earlier value.
                curWebView = ((MainActivity) this.argument).currentPage;
                // A page with no current history item has nothing to show, so it is stopped,
                // destroyed and closed. requireNotNull throws if currentPage is null at this
                // point.
                WebHistoryItem currentItem = curWebView != null ? curWebView.getCurrentItem() : null;
                if (currentItem == null) {
                    MainActivity activity = (MainActivity) this.argument;
                    WebPage webPage = activity.currentPage;
                    app.ui.helpers.BrowserUtilsKt.requireNotNull(webPage);
                    webPage.stopLoading();
                    webPage.destroy();
                    // The PageReloadAction (kind 0) passed to closeWebPage gets the same activity
                    // and page.
                    activity.closeWebPage(webPage, (kotlin.jvm.functions.Function0) new actions.PageReloadAction(activity, webPage, 0));
                }
                return;
            }
            case 5: {
                app.ui.helpers.BrowserUtilsKt.requireParameterNotNull(dialog, "dialog");
                dialog.dismiss();
                // The receiver's family name is appended to the query exactly as given.
                String downloadFontFamily = "https://fonts.google.com/download?family=" + (String) this.receiver;
                // The download URL is logged before the download starts; the family's zip goes through
                // the app's downloader.
                app.browser.ui.UrlUtils.log(downloadFontFamily, 0, 0, false, 7);
                ((MainActivity) this.argument).download(downloadFontFamily, null, null);
                return;
            }
            default: {
                app.ui.helpers.BrowserUtilsKt.requireParameterNotNull(dialog, "dialog");
                dialog.dismiss();
                // The host update runs in a coroutine on the activity's scope using the Default
                // dispatcher, with the receiver activity and the argument string.
                CoroutineBuilders.launch(((HiddenSettingActivity) this.receiver).getScope(), kotlinx.coroutines.Dispatchers.getDefault(), 0,
                        (scope, continuation) -> app.settings2.HiddenHostUpdateActionKt.executeHostUpdate((HiddenSettingActivity) this.receiver, (String) this.argument, (kotlin.coroutines.Continuation) continuation), 2, null);
                return;
            }
        }
    }

    /**
     * Reacts to a transition for the shortcut layout. Kind 1 hides the layout and stops its timer,
     * and the other kinds reset it and run a callback.
     */
    public void handleDismiss(androidx.transition.Transition options) {
        switch (this.kind) {
            case 1: {
                app.ui.helpers.BrowserUtilsKt.requireParameterNotNull(options, "it");
                View root = ((MainActivity) this.receiver).getShortcutLayoutBinding().root;
                app.ui.helpers.BrowserUtilsKt.requireNotNullExpression(root, "shortcutLayoutBinding.root");
                // 8 is View.GONE, so the root stops taking layout space.
                root.setVisibility(8);
                // The shared ObjectRef is cleared after the cancel, so a later call sees null and
                // skips cancelling.
                TimerTask timerTask = (TimerTask) ((kotlin.jvm.internal.Ref.ObjectRef) this.argument).element;
                if (timerTask != null) {
                    timerTask.cancel();
                }

                ((kotlin.jvm.internal.Ref.ObjectRef) this.argument).element = null;
                return;
            }
            default: {
                // This branch covers kind 11: it resets the shortcut layout, then calls the
                // argument callback.
                app.ui.helpers.BrowserUtilsKt.requireParameterNotNull(options, "it");
                ((MainActivity) this.receiver).resetShortcutLayout();
                ((functional.invoke.NullaryFunction) this.argument).invoke();
                return;
            }
        }
    }

    // Rethrows checked exceptions from invoke without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
