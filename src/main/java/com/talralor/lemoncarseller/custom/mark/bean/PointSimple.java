/*
 * Holds one mark point: its position given as two scale values, its index, its text and whether it
 * has been marked. Equality and hashing use only the index, so two points with the same position
 * value match in lists and hash sets whatever their coordinates, content or state.
 */
package com.talralor.lemoncarseller.custom.mark.bean;

public class PointSimple{
    public double width_scale,height_scale;
    public int position;    //该标记点在数组中的位置
    public String content;//W-width,H-height
    public int state=0; //0：空 1：已经标注

    public PointSimple(double width_scale, double height_scale, int position, String content) {
        this.width_scale = width_scale;
        this.height_scale = height_scale;
        this.position = position;
        this.content = content;
    }

    public PointSimple(double width_scale, double height_scale, int position, String content, int state) {
        this.width_scale = width_scale;
        this.height_scale = height_scale;
        this.position = position;
        this.content = content;
        this.state = state;
    }

    /**
     * Sets only the index and leaves the scales at 0.0, content null and state 0, which is enough
     * to find an equal point by index.
     */
    public PointSimple(int position) {
        this.position = position;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Compares only position; for any object that is not a PointSimple it falls back to
     * Object.equals, which returns false here.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PointSimple) {
            PointSimple p = (PointSimple) obj;
            return this.position == p.position;
        }else {
            return super.equals(obj);
        }
    }

    /**
     * Returns the index itself, so it stays consistent with equals because both depend only on
     * position.
     */
    @Override
    public int hashCode() {
        return position;
    }
}
