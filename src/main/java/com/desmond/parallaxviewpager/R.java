package com.desmond.parallaxviewpager;

public final class R {
}
