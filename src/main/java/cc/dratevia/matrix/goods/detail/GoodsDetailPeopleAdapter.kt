/*
 * Shows people two per page in a list that seems endless. updateData splits the flat list into
 * pairs held in groups, and each adapter position maps back to a pair by taking it modulo the
 * number of pairs. Clicks report the view, the raw adapter position and the slot (0 left, 1 right)
 * through clickCallback. The groups list is shared with whoever passed it in, and it is cleared
 * and refilled on each update.
 */
package cc.dratevia.matrix.goods.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cc.dratevia.base.app.ext.loadAvatar
import cc.dratevia.matrix.databinding.GoodsDetailPeopleItemBinding
import cc.dratevia.matrix.goods.bean.GoodsDetailPeople
import cc.iheying.jhs.R

class GoodsDetailPeopleAdapter(
    private val groups: ArrayList<ArrayList<GoodsDetailPeople>>,
    private val clickCallback: (View, Int, Int) -> Unit,
) : RecyclerView.Adapter<GoodsDetailPeopleAdapter.ViewHolder>() {
    class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        init {
            // The item is inflated without a parent, so it has no layout params yet; these make
            // each page fill the RecyclerView both ways.
            itemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT
            )
        }

        private val rootView: View = itemView

        val viewBinding = GoodsDetailPeopleItemBinding.bind(itemView)
    }

    private fun onFirstItemClick(position: Int, view: View) {
        clickCallback(view,position, 0)
    }
    private fun onSecondItemClick(position: Int, view: View) {
        clickCallback(view,position, 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.goods_detail_people_item, null)

        return ViewHolder(view)
    }

    // 按位置对分组数取余，循环展示
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With no groups nothing is bound, so a recycled holder keeps whatever it showed before.
        if (groups.size == 0) {
            return
        }
        // With 5 people the groups are [0,1], [2,3] and [4], so position 7 gives 7 % 3 = 1, the
        // pair [2,3]. Each group needs at least one person, which updateData guarantees.
        val firstPeople = groups[position % groups.size][0]

        holder.viewBinding.tvName0.text = firstPeople.nickname
        holder.viewBinding.tvDesc0.text = firstPeople.msg
        holder.viewBinding.avatar0.loadAvatar(firstPeople.avatar)
        holder.viewBinding.btn0.setOnClickListener { v ->
            onFirstItemClick(position, v)
        }

        val secondPeople = groups[position % groups.size].getOrNull(1)
        // INVISIBLE rather than GONE keeps the right slot's space in the layout.
        val secondVisibility = if (secondPeople == null) View.INVISIBLE else View.VISIBLE
        holder.viewBinding.tvName1.visibility = secondVisibility
        holder.viewBinding.tvDesc1.visibility = secondVisibility
        holder.viewBinding.avatar1.visibility = secondVisibility
        holder.viewBinding.btn1.visibility = secondVisibility
        if (secondPeople == null) {
            // Clearing the listener stops a recycled holder from firing the callback for a person
            // it no longer shows.
            holder.viewBinding.btn1.setOnClickListener(null)
            return
        }

        holder.viewBinding.tvName1.text = secondPeople.nickname
        holder.viewBinding.tvDesc1.text = secondPeople.msg
        holder.viewBinding.avatar1.loadAvatar(secondPeople.avatar)
        holder.viewBinding.btn1.setOnClickListener { v ->
            onSecondItemClick(position, v)
        }
    }

    // 每两人分为一组
    fun updateData(people: ArrayList<GoodsDetailPeople>) {
        groups.clear()
        var tempPeople: ArrayList<GoodsDetailPeople> = ArrayList()
        people.onEachIndexed { index, p ->
            if (index % 2 == 0) {
                tempPeople = ArrayList()
                groups.add(tempPeople)
            }
            tempPeople.add(p)
        }

        notifyDataSetChanged()
    }
}
