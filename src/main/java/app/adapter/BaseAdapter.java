/*
 * Empty abstract base extending the raw RecyclerView adapter; it adds no members.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

public  abstract class BaseAdapter extends RecyclerView.Adapter {
}
