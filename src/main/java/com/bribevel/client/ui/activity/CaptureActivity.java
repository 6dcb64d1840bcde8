/*
 * The camera is opened in onResume and released in onPause, while the preview surface is created
 * and destroyed on its own schedule. The preview starts from whichever of the two comes second,
 * with mCamera and mHasSurface recording what exists. Each frame then goes through onPreviewFrame,
 * which hands its luminance bytes to one shared QRCodeReader.
 */
package com.bribevel.client.ui.activity;

import android.hardware.Camera;
import android.support.v7.widget.Toolbar;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jaeger.library.StatusBarUtil;
import com.bribevel.client.R;
import com.bribevel.client.base.SimpleActivity;

import java.io.IOException;

/**
 * Scan screen: shows the camera preview and decodes every preview frame (NV21, Y plane only) as a
 * QR code. A decoded text is shown below the preview; frames without a code change nothing.
 */
@Route(path = "/sjt/capture")
public class CaptureActivity extends SimpleActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.sv_preview)
    SurfaceView sv_preview;
    @BindView(R.id.tv_result)
    TextView tv_result;

    /** Open between onResume and onPause. */
    Camera mCamera;
    /**
     * Set on each open, so frames are read with that camera's preview dimensions.
     */
    private Camera.Size mSize;
    private boolean mHasSurface;
    private final QRCodeReader mReader = new QRCodeReader();

    @Override
    protected int getLayout() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 100);
        setToolBar(mToolbar, "扫一扫");
        // Registers the surface callbacks; surfaceCreated may run before or after onResume.
        sv_preview.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCamera = Camera.open();
        // Frames are decoded with the size the camera reports for its preview.
        mSize = mCamera.getParameters().getPreviewSize();
        // Rotates only the on-screen preview by 90 degrees; the frame bytes keep the sensor
        // orientation.
        mCamera.setDisplayOrientation(90);
        mCamera.setPreviewCallback(this);
        // When the surface already exists, no later surfaceCreated will start the preview, so it
        // is started here.
        if (mHasSurface) {
            startPreview(sv_preview.getHolder());
        }
    }

    @Override
    protected void onPause() {
        // The callback is removed first so that no frame arrives for a released camera.
        mCamera.setPreviewCallback(null);
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
        super.onPause();
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException e) {
            tv_result.setText("无法打开相机");
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHasSurface = true;
        // Before onResume or after onPause there is no camera; in that case onResume starts the
        // preview instead.
        if (mCamera != null) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHasSurface = false;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // NV21 stores the full-resolution Y plane first, so the first width × height bytes are
        // read as luminance and the chroma bytes after them are ignored.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, mSize.width, mSize.height,
                0, 0, mSize.width, mSize.height, false);
        try {
            tv_result.setText(mReader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
        } catch (ReaderException e) {
            // No readable QR code in this frame.
        } finally {
            // Clears the reader's state after every attempt, success or not, so the next frame
            // starts fresh.
            mReader.reset();
        }
    }
}
