/*
 * Robolectric tests that call small library classes directly, outside any screen. They cover
 * update wiring and install errors, update options equality, directory sizing, chip listener and
 * outline forwarding, binder interface lookup, data binding mapper dependencies, and callbacks
 * that only have to run. Each test builds its own objects on the shared test application and its
 * own temporary directories.
 */
package com.zennora.password.show.view.all.wifi.password.app;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Binder;
import android.view.ContextThemeWrapper;
import android.widget.CompoundButton;
import app.chip.ChipCheckedListener;
import app.chip.ChipOutlineProvider;
import app.dynamic.ObjectWrapper;
import app.dynamic.RemoteObjectWrapper;
import app.install.InstallException;
import app.startup.DefaultCallback;
import app.update.*;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.chip.Chip;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.karumi.dexter.MultiplePermissionsReport;
import com.zennora.password.show.view.all.wifi.password.app.activities.PermissionListener;
import com.zennora.password.show.view.all.wifi.password.app.ads.AppStateListener;
import holders.ContextHolder;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryAndroidTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Writes size zero bytes to a new file, so a directory's expected total is the sum of the
     * sizes given.
     */
    static File file(File dir, String name, int size) throws Exception {
        File f = new File(dir, name);
        Files.write(f.toPath(), new byte[size]);
        return f;
    }

    @Test public void updateInternalsWork() throws Exception {
        UpdateComponent component = new UpdateComponent(new ContextHolder(app));
        assertSame(app, component.contextProvider.get());
        assertTrue(component.updateManager.get() instanceof AppUpdateManager);
        // Two get() calls return the same manager, so the provider keeps the one it creates.
        assertSame(component.updateManager.get(), component.updateManager.get());

        InstallException e = new InstallException(-6);
        // The message starts with the status code, followed by the error text for that code.
        assertEquals(-6, e.getStatusCode());
        assertEquals("-6: Install Error(-6): The install is not allowed in the device's current state. (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#ERROR_INSTALL_NOT_ALLOWED)", e.getMessage());

        AppUpdateOptions options = new AppUpdateOptions(1, false);
        // AppUpdateOptions compare by value: equal fields give equal objects and equal hash codes.
        assertEquals(options, new AppUpdateOptions(1, false));
        assertEquals(options.hashCode(), new AppUpdateOptions(1, false).hashCode());
        assertEquals("AppUpdateOptions{appUpdateType=1, allowAssetPackDeletion=false}", options.toString());

        File dir = Files.createTempDirectory("size").toFile();
        file(dir, "a", 3);
        file(dir, "b", 4);
        // Two files of 3 and 4 bytes give 7.
        assertEquals(7, StorageSizer.directorySize(dir));

        UpdateService service = new UpdateService(app, 3);
        InstallRequestCallback callback = new InstallRequestCallback(service, new TaskCompletionSource<>(), "pkg");
        // The callback keeps its service as owner and holds a fixed callback name.
        assertSame(service, callback.owner);
        assertEquals("OnRequestInstallCallback", callback.callbackHolder.name);
    }

    @Test public void updateRulesHoldAtTheirEdges() throws Exception {
        // A zero status code is rejected, and an unlisted code such as 7 gets an empty
        // description.
        assertThrows(IllegalArgumentException.class, () -> new InstallException(0));
        assertEquals("7: Install Error(7): ", new InstallException(7).getMessage());
        assertNotEquals(new AppUpdateOptions(1, false), new AppUpdateOptions(1, true));
        assertNotEquals(new AppUpdateOptions(1, false), new AppUpdateOptions(0, false));
        File dir = Files.createTempDirectory("nest").toFile(), sub = new File(dir, "sub");
        assertTrue(sub.mkdir());
        file(dir, "a", 5);
        file(sub, "b", 6);
        // The 6-byte file sits in a subdirectory, so a total of 5 + 6 = 11 shows that sizing
        // recurses.
        assertEquals(11, StorageSizer.directorySize(dir));
        // A provider holding a null context throws on get() instead of returning null.
        assertThrows(NullPointerException.class, () -> new ContextProvider(new ContextHolder(null)).get());
    }

    @Test public void chipBinderAndCallbacksWork() throws Exception {
        Chip chip = new Chip(new ContextThemeWrapper(app, R.style.AppTheme));
        ChipCheckedListener listener = new ChipCheckedListener(chip);
        // This first call runs before any listener is set, only to show it does not fail then.
        listener.onCheckedChanged(chip, true);
        List<String> calls = new ArrayList<>();
        chip.setInternalOnCheckedChangeListener((c, on) -> calls.add("internal " + on));
        chip.setOnCheckedChangeListener((CompoundButton b, boolean on) -> calls.add("user " + on));
        chip.setCheckable(true);
        chip.setChecked(true);
        calls.clear();
        // The listener passes the chip's own checked state (true) to the internal listener, then
        // the given value (false) to the user listener, in that order.
        listener.onCheckedChanged(chip, false);
        assertEquals(Arrays.asList("internal true", "user false"), calls);

        chip.getChipDrawable().setBounds(0, 0, 200, 64);
        Outline expected = new Outline(), outline = new Outline();
        chip.getChipDrawable().getOutline(expected);
        // The provider's outline must match the chip drawable's bounds and corner radius.
        new ChipOutlineProvider(chip).getOutline(chip, outline);
        Rect rect = new Rect();
        assertTrue(outline.getRect(rect));
        assertEquals(new Rect(0, 0, 200, 64), rect);
        assertEquals(expected.getRadius(), outline.getRadius(), 0f);

        ObjectWrapper.ObjectWrapperStub stub = new ObjectWrapper.ObjectWrapperStub() {};
        // asInterface returns a local stub as itself, wraps a Binder with no local interface in a
        // remote proxy, and maps null to null.
        assertSame(stub, ObjectWrapper.ObjectWrapperStub.asInterface(stub));
        assertTrue(ObjectWrapper.ObjectWrapperStub.asInterface(new Binder()) instanceof RemoteObjectWrapper);
        assertNull(ObjectWrapper.ObjectWrapperStub.asInterface(null));

        // The generated mapper depends on exactly one other mapper, the base adapters one.
        List<?> mappers = new DataBinderMapperImpl().collectDependencies();
        assertEquals(1, mappers.size());
        assertTrue(mappers.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);

        // These calls only have to complete; the report is built through its declared no-argument
        // constructor with access forced.
        DefaultCallback.INSTANCE.onInitialized(null);
        assertSame(kotlin.Unit.INSTANCE, AppStateListener.INSTANCE.invoke(true));
        java.lang.reflect.Constructor<MultiplePermissionsReport> report = MultiplePermissionsReport.class.getDeclaredConstructor();
        report.setAccessible(true);
        new PermissionListener().onPermissionsChecked(report.newInstance());
    }
}
