package com.melvarel.sdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Fragment used for displaying HTML In App Content in a RecyclerView.
 */
public class SMInAppContentHtmlFragment extends SMInAppContentFragment {
    /**
     * Initialize a new instance of this with a count of -1.
     *
     * @param category Name of the category used to filter In App Content to retrieve
     * @return Fragment that you can show in a fragment manager.
     */
    public static SMInAppContentHtmlFragment newInstance(String category) {
        // -1 means no limit on the number of items.
        return SMInAppContentHtmlFragment.newInstance(category, -1);
    }

    @Override
    void bindView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.sm_inappcontent_recycler_view);
        // A new adapter is created on each bind instead of notifying the old one.
        recyclerView.setAdapter(createAdapter(getId(), content));
    }

    @Override
    View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_sm_inappcontent_recycler_view, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.sm_inappcontent_recycler_view);

        LinearLayoutManager layoutManager = createLayoutManager(getActivity());
        IACHtmlLayoutAdapter adapter = createAdapter(getId(), content);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Fixed size is set because the list is fixed-size in the layout regardless of the
        // adapter.
        recyclerView.setHasFixedSize(true);

        return view;
    }

    IACHtmlLayoutAdapter createAdapter(int id, ArrayList<SMInAppContent> data) {
        return new IACHtmlLayoutAdapter(id, data);
    }

    LinearLayoutManager createLayoutManager(Context activity) {
        return new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
    }

    /**
     * Initialize a new instance of this.
     *
     * @param category Name of the category used to filter In App Content to retrieve
     * @param count    Amount of In App Content to retrieve, or -1
     * @return Fragment that you can show in a fragment manager.
     */
    public static SMInAppContentHtmlFragment newInstance(String category, int count) {
        SMInAppContentHtmlFragment fragment = null;
        try {
            if (category == null) {
                SMLog.d("SM_SDK", "Argument 'category' cannot be null");
            } else if (count < -1 || count == 0) {
                SMLog.d("SM_SDK", "Argument 'count' is invalid");
            } else {
                fragment = new SMInAppContentHtmlFragment();
                SMInAppContentFragment.configure(fragment, SMContentType.Html, category, count);
            }

        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while initializing the fragment", e);
            fragment = null;
        }

        // Returns null when the arguments are invalid or configuration threw.
        return fragment;
    }
}
