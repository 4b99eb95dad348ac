/*
 * Creates and destroys EGL contexts for GLSurfaceView and the texture context factory, requesting
 * an OpenGL ES 2 client version.
 */
package app.map.engine;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

import texture.TextureContextFactory;

public class EglContextFactory implements GLSurfaceView.EGLContextFactory, TextureContextFactory {
    public EGLContext createContext(EGL10 egl10, EGLDisplay eGLDisplay, EGLConfig eGLConfig) {
        // The attribute list holds key/value pairs and ends with EGL_NONE; EGL_NO_CONTEXT means
        // the new context shares objects with no other context.
        int[] attribList = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
        return egl10.eglCreateContext(eGLDisplay, eGLConfig, EGL10.EGL_NO_CONTEXT, attribList);
    }

    public void destroyContext(EGL10 egl10, EGLDisplay eGLDisplay, EGLContext eGLContext) {
        egl10.eglDestroyContext(eGLDisplay, eGLContext);
    }
}
