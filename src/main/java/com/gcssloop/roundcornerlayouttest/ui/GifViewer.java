/*
 * Displays seven fixed remote images in seven ImageViews of gif_view_layout, with one Glide
 * request per view started from onCreate. Every request follows the same chain: Glide.with(this)
 * ties the load to this activity's lifecycle, the source disk cache strategy keeps the downloaded
 * data so later openings can skip the network, and the error drawable replaces any image that
 * fails to load. Views and URLs pair up one to one in order, so adding an image needs a matching
 * view id in the layout plus another identical chain.
 */
package com.gcssloop.roundcornerlayouttest.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gcssloop.roundcornerlayouttest.R;

public class GifViewer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gif_view_layout);
        // Each id looked up here must exist in gif_view_layout for the request below to have a
        // target view.
        ImageView imageview = findViewById(R.id.imageView);
        Glide.with(this)
                .load("http://sc0.hao123img.com/data/df472965a5d18a6859a913a5cff3f43f_430")
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.img_viewer_placeholder)
                .into(imageview);
        ImageView imageview01 = findViewById(R.id.imageView01);
        Glide.with(this)
                .load("http://sc3.hao123img.com/data/ac36519c2afa1be5cda6946f4fd3f983_0")
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.img_viewer_placeholder)
                .into(imageview01);
        ImageView imageview02 = findViewById(R.id.imageView02);
        Glide.with(this)
                .load("http://sc2.hao123img.com/data/0d1d0203aa67413940191582835716db_430")
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.img_viewer_placeholder)
                .into(imageview02);
        ImageView imageview03 = findViewById(R.id.imageView03);
        Glide.with(this)
                .load("http://sc4.hao123img.com/data/c6d696532757fa2c9c8c6fda079da993_430")
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.img_viewer_placeholder)
                .into(imageview03);
        ImageView imageview04 = findViewById(R.id.imageView04);
        Glide.with(this)
                .load("http://sc2.hao123img.com/data/2b82d8fd597af8d56646f33839bc45b7_0")
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.img_viewer_placeholder)
                .into(imageview04);
        ImageView imageview05 = findViewById(R.id.imageView05);
        Glide.with(this)
                .load("http://sc3.hao123img.com/data/ed476587a553248fc6366537c2eb0d41_0")
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.img_viewer_placeholder)
                .into(imageview05);
        ImageView imageview06 = findViewById(R.id.imageView06);
        Glide.with(this)
                .load("http://sc3.hao123img.com/data/5c6e754be0401b1ec04934d9ced563ab_0")
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.img_viewer_placeholder)
                .into(imageview06);
    }
}
