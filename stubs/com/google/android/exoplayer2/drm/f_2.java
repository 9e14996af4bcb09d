// Stand-in for the media player's DRM session manager and its releasable session reference.
package com.google.android.exoplayer2.drm;

public interface f_2 {
    interface b_2 {
        void release();
    }
}
