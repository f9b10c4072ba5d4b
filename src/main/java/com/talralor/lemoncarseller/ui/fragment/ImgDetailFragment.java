/*
 * Builds a full-screen ImageView in code, with no layout file, and loads the url from its
 * arguments with Glide once the view exists.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * One page of the picture browser: the image fitted to the screen on black. A tap closes the
 * browser.
 */
public class ImgDetailFragment extends Fragment {

    /**
     * Argument key written by newInstance and read in onViewCreated; both must use it.
     */
    private static final String IMAGE_URL = "imageUrl";

    /**
     * The only caller passes null as the second argument; it is not used.
     */
    public static Fragment newInstance(String imageUrl, String extra) {
        ImgDetailFragment fragment = new ImgDetailFragment();
        Bundle args = new Bundle();
        args.putString(IMAGE_URL, imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Opaque black fills the space FIT_CENTER leaves around images of another shape.
        imageView.setBackgroundColor(0xFF000000);
        imageView.setOnClickListener(new FinishActivityListener(this));
        return imageView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Missing arguments give a null url, which is passed to Glide as is.
        String imageUrl = args == null ? null : args.getString(IMAGE_URL);
        // Glide.with(this) ties the load to the fragment's lifecycle; the cast holds because
        // onCreateView always returns an ImageView.
        Glide.with(this).load(imageUrl).into((ImageView) view);
    }
}
