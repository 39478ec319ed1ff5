/*
 * Robolectric tests at API level 35 check that the manifest's label, icon, banner and network
 * security config point at the expected generated resources. They also check that each generated
 * id resolves back to the type and entry name it is declared under.
 */
package com.ixredex.app.Mitko;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public final class MitkoTest {
    /**
     * JUnit builds a fresh instance for each test method, so each test gets this application from
     * Robolectric's environment.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsWithWhatItsManifestGives() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals("Mitko", info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.drawable.banner, info.banner);
        assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
        // The cast fails the test unless the launcher icon resolves to an adaptive icon whose
        // background is a plain color.
        AdaptiveIconDrawable icon = (AdaptiveIconDrawable) app.getDrawable(info.icon);
        assertEquals(app.getColor(R.color.ic_launcher_background), ((ColorDrawable) icon.getBackground()).getColor());
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources res = app.getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field id : type.getFields()) {
                // The receiver is null because generated resource ids are static fields.
                int value = id.getInt(null);
                // For example, R.string.app_name must report type "string" and entry "app_name".
                assertEquals(type.getSimpleName(), res.getResourceTypeName(value));
                assertEquals(id.getName(), res.getResourceEntryName(value));
            }
        }
    }
}
