/*
 * Checks that writing a GPS position through the module lands in the photo's EXIF data, read back
 * with ExifInterface; Robolectric supplies the Android application the module's context needs.
 */
package com.telmelio.pentaxphotosync;

import static org.junit.Assert.*;

import android.media.ExifInterface;

import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhotoEXIFInfoTest {

    @Test
    public void writesLocationToPhoto() throws Exception {
        PhotoEXIFInfo module = (PhotoEXIFInfo) new PhotoEXIFInfoPackage().createNativeModules(new ReactApplicationContext(RuntimeEnvironment.getApplication())).get(0);
        // The success callback ignores its arguments; the error callback fails the test with its
        // first argument as the message.
        module.WriteLcationToPhoto("target/test-classes/photo.jpg", -35.5, -120.25, args -> {}, args -> fail("" + args[0]));
        float[] latLong = new float[2];
        new ExifInterface("target/test-classes/photo.jpg").getLatLong(latLong);
        // One joined string checks the name and both coordinates together; -35.5 and -120.25 are
        // exact in float, so they print unchanged.
        assertEquals("PhotoEXIFInfo -35.5 -120.25", module.getName() + " " + latLong[0] + " " + latLong[1]);
    }
}
