/*
 * One callback type with two behaviours chosen by kind, which the constructor used fixes. Kind 0
 * takes a PickPhotoEvent: it completes any pending request with a fixed message, stores the new
 * one as pending, then launches either the camera contract with a fresh FileProvider URI in the
 * cache or the media picker. Kind 1 takes the picked URI and, if it is not null, launches a
 * PhotoOpenJob with the context, the URI and the pending request in the coroutine scope. Both
 * kinds share the pendingPhoto state, while $contract and $contract$inlined hold different objects
 * per kind.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.plugins.PluginStore;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class PhotoPickerCallback implements V1.c_2 {
    public final int kind;
    public final Object $contract;
    public final Object $contract$inlined;
    public final Context $context;
    public final P.Y_2 $pendingPhoto$delegate;
    public final P.Y_2 $photoOutputUri$delegate;

    public PhotoPickerCallback(Context context, c.h_2 takePicture, c.h_2 pickMedia, P.Y_2 pendingPhoto, P.Y_2 photoOutputUri) {
        this.kind = 0;
        this.$context = context;
        this.$contract = takePicture;
        this.$contract$inlined = pickMedia;
        this.$pendingPhoto$delegate = pendingPhoto;
        this.$photoOutputUri$delegate = photoOutputUri;
    }

    @Override
    public final Object l(Object obj) {
        switch (this.kind) {
            case 0:
                PickPhotoEvent pickPhotoEvent = (PickPhotoEvent) obj;
                Intrinsics.checkNotNullParameter(pickPhotoEvent, "request");
                P.Y_2 pendingPhoto = this.$pendingPhoto$delegate;
                // A request still pending gets its done callback called with null and a message
                // before the new request overwrites it.
                PickPhotoEvent pickPhotoEvent2 = (PickPhotoEvent) pendingPhoto.getValue();
                if (pickPhotoEvent2 != null) {
                    pickPhotoEvent2.done.j(null, "Выбор фото прерван");
                }
                pendingPhoto.setValue(pickPhotoEvent);
                String str = pickPhotoEvent.source;
                // Only the exact string "camera" selects the camera; any other source, including a
                // different case, goes to the media picker.
                if (str.equals("camera")) {
                    Context context = this.$context;
                    // System.nanoTime() in the name gives each shot its own file under
                    // cacheDir/camera, e.g. camera/shot-123456789.jpg.
                    File file = new File(context.getCacheDir(), "camera/shot-" + System.nanoTime() + ".jpg");
                    File parentFile = file.getParentFile();
                    // mkdirs creates the camera folder on first use; its boolean result is not
                    // checked.
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    // The FileProvider authority is the package name plus ".files"; the URI is
                    // stored in photoOutputUri before the camera contract is launched.
                    Uri outputUri = FileProvider.d(context, context.getPackageName() + ".files", file);
                    this.$photoOutputUri$delegate.setValue(outputUri);
                    Intrinsics.checkNotNull(outputUri);
                    ((c.h_2) this.$contract).N(outputUri);
                } else {
                    e.g_2 pickRequest = V0.a_2.i();
                    ((c.h_2) this.$contract$inlined).N(pickRequest);
                }
                break;
            default:
                Uri uri = (Uri) obj;
                // A null URI does nothing here and leaves the pending request in place.
                if (uri != null) {
                    PhotoOpenJob job = new PhotoOpenJob(this.$context, uri, (PickPhotoEvent) this.$pendingPhoto$delegate.getValue());
                    BuildersKt.launch((CoroutineScope) this.$contract, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public PhotoPickerCallback(CoroutineScope scope, Context context, PluginStore pluginStore, P.Y_2 pendingPhoto, P.Y_2 photoOutputUri) {
        this.kind = 1;
        this.$contract = scope;
        this.$context = context;
        this.$contract$inlined = pluginStore;
        this.$pendingPhoto$delegate = pendingPhoto;
        this.$photoOutputUri$delegate = photoOutputUri;
    }
}
