/*
 * Checks that the capture screen shows the text of a QR code found in camera preview frames. frame
 * builds a synthetic NV21 frame at the camera's preview size. The test feeds frames through the
 * Robolectric camera shadow's preview callback: blank, then with a code, then blank again. The
 * coded frame sets the result text, and the later blank frame leaves it unchanged.
 */
package com.bribevel.client.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.widget.TextView;

import com.bribevel.client.AppTestCase;
import com.bribevel.client.MainActivity;
import com.bribevel.client.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;

import java.util.Arrays;

public class ScanTest extends AppTestCase {

    /** An NV21 frame of the preview size: a white Y plane with the QR code of text drawn in it, or blank. */
    private static byte[] frame(Camera.Size size, String text) throws Exception {
        // NV21 is a full-size Y plane followed by interleaved V and U samples at a quarter of the
        // size each, so width*height*3/2 bytes; for example, 640x480 gives 460800.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(nv21, (byte) 255);
        if (text != null) {
            // The code fills three quarters of the shorter side and is centred, leaving a white
            // margin. Only Y bytes are written, at index (top+y)*width + left + x.
            int side = Math.min(size.width, size.height) * 3 / 4;
            BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            int left = (size.width - side) / 2, top = (size.height - side) / 2;
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    if (qr.get(x, y)) nv21[(top + y) * size.width + left + x] = 0;
                }
            }
        }
        return nv21;
    }

    /** BottmFragment "scan" opens CaptureActivity, whose camera frames show a QR code's text; other frames change nothing. */
    @Test
    public void scanShowsTheTextOfAQrCodeFrameAndIgnoresOtherFrames() throws Exception {
        MainActivity main = startMain();
        click(main.getSupportFragmentManager().findFragmentById(R.id.second).getView().findViewById(R.id.ll_scan));
        Intent started = nextStarted();
        assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());
        CaptureActivity scan = start(CaptureActivity.class, started);
        TextView result = scan.findViewById(R.id.tv_result);
        // The preview size comes from the activity's own camera, so the frames match the size its
        // callback is set up for.
        Camera.Size size = scan.mCamera.getParameters().getPreviewSize();

        shadowOf(scan.mCamera).invokePreviewCallback(frame(size, null));
        assertEquals("", result.getText().toString());
        shadowOf(scan.mCamera).invokePreviewCallback(frame(size, "https://pay.example/qr/shop-1001"));
        assertEquals("https://pay.example/qr/shop-1001", result.getText().toString());
        shadowOf(scan.mCamera).invokePreviewCallback(frame(size, null));
        assertEquals("https://pay.example/qr/shop-1001", result.getText().toString());
    }
}
