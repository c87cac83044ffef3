/*
 * Lets React Native JavaScript stamp GPS coordinates into a photo file's EXIF tags, then answers
 * through exactly one of two callbacks.
 */
package com.telmelio.pentaxphotosync;

import android.media.ExifInterface;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class PhotoEXIFInfo extends ReactContextBaseJavaModule {

    /**
     * Returned by getName, so JavaScript reaches this module under this name.
     */
    private static final String MOUDLE_NAME = "PhotoEXIFInfo";

    PhotoEXIFInfo(ReactApplicationContext reactContext){
        super(reactContext);
    }

    @Override
    public String getName() {
        return MOUDLE_NAME;
    }

    @ReactMethod 
    public void WriteLcationToPhoto(String path, double latitude, double longitude, final Callback successCallback, final Callback errorCallBack){
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // The sign goes to the ref tag, and degrees become one rational over 1e7 with zero
            // minutes and seconds, so -122.4194 gives 1224194000/10000000,0/1,0/1 and W.
            String StrLON = Math.round(Math.abs(longitude) * 1e7) + "/10000000,0/1,0/1";
            
            exifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, StrLON);
            // A longitude of exactly zero gets W, and a latitude of zero likewise gets S.
            exifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, (longitude > 0) ? "E" : "W");
            
            String StrLAT = Math.round(Math.abs(latitude) * 1e7) + "/10000000,0/1,0/1";
            exifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE, StrLAT);
            exifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, (latitude > 0) ? "N" : "S");
            
            // The tags are only set in memory until this call writes them back to the file.
            exifInterface.saveAttributes();
            successCallback.invoke();
        }
        catch (Exception ex){
            
            // Any failure while reading the file or saving it arrives here as the exception's
            // toString text.
            errorCallBack.invoke(ex.toString());
        }
    }
}
