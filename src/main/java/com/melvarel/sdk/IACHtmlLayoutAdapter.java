package com.melvarel.sdk;

import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Lists the HTML in-app contents of a fragment, each in its own web view.
 */
class IACHtmlLayoutAdapter extends RecyclerView.Adapter<IACHtmlLayoutAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {
        final WebView webView;

        ViewHolder(WebView webView) {
            super(webView);
            this.webView = webView;
        }
    }

    /** The id of the fragment showing the list. */
    final int fragmentId;
    private final ArrayList<SMInAppContent> contents;

    IACHtmlLayoutAdapter(int fragmentId, ArrayList<SMInAppContent> contents) {
        this.fragmentId = fragmentId;
        this.contents = contents != null ? contents : new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WebView webView = new WebView(parent.getContext());
        webView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(webView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Base64 so that characters like '#' or '%' in the HTML are not read as URL syntax.
        String html = contents.get(position).sourceId;
        String encoded = Base64.encodeToString(html.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING);
        holder.webView.loadData(encoded, "text/html; charset=UTF-8", "base64");
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }
}
