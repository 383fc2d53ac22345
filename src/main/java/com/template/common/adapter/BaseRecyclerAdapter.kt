/*
 * Gives the app's list adapters shared storage, row clicks and a view holder. Subclasses supply a
 * row layout and bind one position. updateData swaps in a copy of the given list and redraws every
 * row.
 */
package com.template.common.adapter

import android.content.Context
import android.view.*
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<T>(context: Context) : RecyclerView.Adapter<BaseRecyclerHolder>() {

    protected var mDatas: MutableList<T> = ArrayList()

    private var onItemClickListener: OnItemClickListener? = null

    fun updateData(data: List<T>) {
        // Copying means later changes to the caller's list never alter the rows unseen.
        mDatas = ArrayList(data)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own backing list, typed as read-only.
     */
    fun getDatas(): List<T> = mDatas

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun getItemCount() = mDatas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerHolder {
        val holder = BaseRecyclerHolder(LayoutInflater.from(parent.context).inflate(getItemLayoutId(), parent, false))
        // adapterPosition is read at click time, so it matches the row's current place; it is
        // NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(it, holder.adapterPosition) }
        return holder
    }

    override fun onBindViewHolder(holder: BaseRecyclerHolder, position: Int) = onBindView(holder, position)

    abstract fun onBindView(holder: BaseRecyclerHolder, position: Int)

    abstract fun getItemLayoutId(): Int

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}

class BaseRecyclerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * T is taken from the call site; a mismatched type throws ClassCastException once the view is
     * used as T.
     */
    fun <T : View> getView(id: Int): T = itemView.findViewById(id)

    fun setText(id: Int, text: CharSequence?) {
        getView<TextView>(id).text = text
    }
}
