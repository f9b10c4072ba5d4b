/*
 * Bundles a drawable resource id, its scale value and the list of mark points that belong to that
 * image.
 */
package com.talralor.lemoncarseller.custom.mark.bean;

import java.util.ArrayList;

public class ImgSimple {
    public int drawable;
    public float scale; //宽高比
    public ArrayList<PointSimple> pointSimples;

    public ImgSimple(int drawable, float scale, ArrayList<PointSimple> pointSimples) {
        this.drawable = drawable;
        this.scale = scale;
        this.pointSimples = pointSimples;
    }
}
