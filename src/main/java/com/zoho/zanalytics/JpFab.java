/*
 * Lays out a two-child floating menu in the bottom-right corner: child 1 is the button that stays
 * shown, and child 0 is an option panel placed above it and hidden until expanded. handleClick
 * drives the flow: a first click expands; while expanded, a click on child 1 collapses and reports
 * its tag, and a click on any other view reports that view's tag, swaps tags and icons with child
 * 1, then collapses. The tags blur, arrow and scribble map to listener callbacks in dispatchClick
 * and to drawables in updateIcon, while show and hide animate child 0 and keep expanded in step.
 */
package com.zoho.zanalytics;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

class JpFab extends ViewGroup {
    public JpFab(final Context context){
        super(context);
    }

    public JpFab(final Context context, final AttributeSet attrs){
        super(context,attrs);
    }

    public JpFab(final Context context, final AttributeSet attrs, final int defStyleAttr){
        super(context,attrs,defStyleAttr);
    }

    /**
     * True while child 0 is shown; show sets it at once, but hide clears it only when the shrink
     * animation ends.
     */
    boolean expanded=false;

    /**
     * Compared with equals by dispatchClick and updateIcon; a view whose tag matches none of them
     * triggers no callback.
     */
    public static String blurTag="blur",arrowTag="arrow",scribbleTag="scribble";

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        for(int i=0;i<getChildCount();i++){
            final View view=getChildAt(i);
            // Both children align to child 1's left edge: with a 300x400 group and a 100x100 child
            // 1, sec_lft = 200 and sec_top = 300, which puts child 1 in the bottom-right corner.
            final int sec_lft= getMeasuredWidth()- getChildAt(1).getMeasuredWidth();
            final int sec_top= getMeasuredHeight()- getChildAt(1).getMeasuredHeight();
            if(i==0){
                // ofs is half of child 1's height: with child 1 100 high and child 0 250 high in a
                // 400-high group, ofs = 50 and top = 400 - 250 - 50 = 100, and the bottom edge is
                // 100 + 250 + 10 = 360, overlapping child 1 from 300; the bottom padding of 50
                // keeps child 0's content clear of the button.
                int ofs=(getChildAt(1).getMeasuredHeight()/2);
                int left= sec_lft + getChildAt(1).getMeasuredWidth();
                int top= getMeasuredHeight()-view.getMeasuredHeight()-ofs;
                view.setPadding(0,0,0,ofs);
                view.layout(sec_lft,top,left,top+view.getMeasuredHeight()+10);
                // Each layout pass sets child 0 to GONE unless expanded, and show() makes it visible.
                if(!expanded){
                    view.setVisibility(GONE);
                }
            }else {
                final int right= sec_lft + view.getMeasuredWidth();
                final int bottom= sec_top + view.getMeasuredHeight();
                view.layout(sec_lft,sec_top,right,bottom);
            }
        }
    }

    /**
     * Child 1, captured during measure; handleClick compares clicked views against it, and
     * swapTags requires it to be an ImageView.
     */
    View secondaryView ;

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Sizes the group from its own measure specs, not from its children.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(getChildCount()>2){
            throw new IllegalStateException("JpFab cannot have more than 2 Views");
        }
        final int mainWidth=getMeasuredWidth();
        final int mainHeight=getMeasuredHeight();

        for(int i=0;i<getChildCount();i++){
            final View view=getChildAt(i);
            // Each child may be at most as wide and as high as the group.
            final int tmp_h=MeasureSpec.makeMeasureSpec(mainHeight,MeasureSpec.AT_MOST);
            final int tmp_w=MeasureSpec.makeMeasureSpec(mainWidth,MeasureSpec.AT_MOST);
            view.measure(tmp_w,tmp_h);
            if(i==1){
                secondaryView =getChildAt(1);
            }
        }
    }


    /**
     * When expanded and another view is clicked, the click is dispatched before swapTags, so the
     * listener receives the tag the user picked; that choice then moves onto child 1.
     */
    public void handleClick(final View view,final JpFabClickListener listener){
        if(!expanded){
            toggle();
        }else{
            if(view==secondaryView){
                toggle();
                dispatchClick(view,listener);
            }else{
                dispatchClick(view,listener);
                swapTags(view);
                toggle();
            }
        }
    }

    /** Opens the menu, or picks the clicked choice (see handleClick). */
    public void open(final View view, final JpFabClickListener listener) {
        handleClick(view, listener);
    }

    /**
     * Calls equals on the view's tag, so a view without a tag throws NullPointerException.
     */
    protected void dispatchClick(final View view, final JpFabClickListener listener) {
        if(view.getTag().equals(blurTag)){
            listener.onBlurClick();
        }else if(view.getTag().equals(arrowTag)){
            listener.onArrowClick();
        }else if(view.getTag().equals(scribbleTag)){
            listener.onScribbleClick();
        }
    }

    /**
     * Example: clicking arrow while child 1 shows blur leaves child 1 tagged arrow and the clicked
     * view tagged blur, and both icons are redrawn to match their new tags.
     */
    protected void swapTags(final View view){
        final String temp=view.getTag().toString();
        view.setTag(secondaryView.getTag());
        secondaryView.setTag(temp);
        updateIcon((ImageView) secondaryView);
        updateIcon((ImageView)view);
    }

    protected void updateIcon(final ImageView imageView){
        final int resourceId;
        if(imageView.getTag().equals(blurTag)){
            resourceId=R.drawable.janalytics_ic_blur;
        }else if(imageView.getTag().equals(arrowTag)){
            resourceId=R.drawable.janalytics_ic_arrow;
        }else if(imageView.getTag().equals(scribbleTag)){
            resourceId=R.drawable.janalytics_ic_scribble;
        }
        else{
            resourceId=-1;
        }

        // Context.getDrawable exists from API 21 (Lollipop); older versions go through Resources.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            imageView.setImageDrawable(getContext().getDrawable(resourceId));
        }else{
            imageView.setImageDrawable(getResources().getDrawable(resourceId));
        }
    }

    public void toggle(){
        if(expanded){
            hide();
        }else{
            show();
        }
    }

    protected void show(){
        getChildAt(0).setVisibility(VISIBLE);
        final Animation scale= AnimationUtils.loadAnimation(getContext(),R.anim.janalytics_scale);
        getChildAt(0).startAnimation(scale);
        expanded =true;
    }

    protected void hide(){
        // Stops any running scale-up before the shrink animation starts.
        getChildAt(0).clearAnimation();
        final Animation scale= AnimationUtils.loadAnimation(getContext(),R.anim.janalytics_scale_down);
        scale.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {

            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                // Visibility and the flag change only once the shrink finishes, so the panel stays
                // visible while it animates.
                getChildAt(0).setVisibility(GONE);
                expanded =false;
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {

            }
        });
        getChildAt(0).startAnimation(scale);
    }

}
