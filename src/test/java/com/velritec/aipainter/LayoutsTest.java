/*
 * Reads every XML file under src/main/res/layout and either sets it aside as a fragment host or
 * inflates it into a throwaway FrameLayout. It then asserts that each id the XML declares resolves
 * to a view in the inflated tree. The resource id for each layout and view is looked up by name at
 * run time, so the XML file name and the packaged resource must match. The fragment hosts are only
 * printed.
 */
package com.velritec.aipainter;

import static org.junit.Assert.assertNotNull;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.priratra.globallibs.databinding.DialogTipBinding;
import com.priratra.globallibs.databinding.PhoneLoginDialogBinding;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Every layout in res/layout inflates and holds every view id it declares (the ids the bindings look
 * up); the bindings that inflate themselves find their views. Layouts hosting fragments need their own
 * screen (activity_main: StartTest) and are skipped here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)   // inflating needs no app start
public class LayoutsTest {
    private static final Pattern ID = Pattern.compile("android:id=\"@\\+id/(\\w+)\"");

    @Test
    public void everyLayoutInflatesWithItsViews() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConfigurationInfo gl = new ConfigurationInfo();   // GPUImageView asks for OpenGL ES 2
        gl.reqGlEsVersion = 0x20000;
        Shadows.shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
        List<String> hosts = new ArrayList<>();
        // The path is relative to the working directory, so the test must run from the module
        // directory; elsewhere listFiles gives null and the loop throws NullPointerException.
        for (File f : new File("src/main/res/layout").listFiles()) {
            String name = f.getName().replace(".xml", "");
            String xml = new String(Files.readAllBytes(f.toPath()), "UTF-8");
            if (xml.contains("FragmentContainerView") || xml.contains("<fragment")) {
                hosts.add(name);
                continue;
            }
            // getIdentifier gives 0 for an unknown name, and inflating id 0 throws, failing the
            // test.
            int layout = app.getResources().getIdentifier(name, "layout", app.getPackageName());
            FrameLayout parent = new FrameLayout(inflater.getContext());
            // A <merge> root can only be inflated into a parent with attachToParent true, and the
            // call then returns the parent; other layouts stay detached and return their own root,
            // so findViewById searches the right tree either way.
            View root = inflater.inflate(layout, parent, xml.contains("<merge"));
            Matcher m = ID.matcher(xml);
            while (m.find()) {
                int id = app.getResources().getIdentifier(m.group(1), "id", app.getPackageName());
                assertNotNull(name + " lacks " + m.group(1), root.findViewById(id));
            }
        }
        System.out.println("layouts hosting fragments, not inflated here: " + hosts);
        assertNotNull(DialogTipBinding.inflate(inflater).getRoot());
        assertNotNull(PhoneLoginDialogBinding.inflate(inflater, null).getRoot());
    }
}
