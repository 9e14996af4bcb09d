// Stand-in for the Yandex Mobile Ads bundled player's DRM event listener and its dispatcher.
package com.yandex.mobile.ads.exo.drm;

public interface e_2 {
    interface a_2 {
        void a();

        void b();

        void c();
    }
}
