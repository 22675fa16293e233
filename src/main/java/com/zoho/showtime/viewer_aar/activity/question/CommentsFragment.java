/*
 * Fragment that only inflates the comments layout and keeps no state or logic of its own.
 */
package com.zoho.showtime.viewer_aar.activity.question;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zoho.showtime.viewer_aar.R;

public class CommentsFragment extends Fragment
{
    private static CommentsFragment commentsFragment;


    /**
     * Creates one instance lazily and caches it in a static field; every later call returns that
     * same object.
     */
    public static CommentsFragment getInstance()
    {
        if(commentsFragment == null)
        {
            commentsFragment = new CommentsFragment();
        }
        return commentsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.comments_fragment, container, false);
        return view;
    }
}
