/*
 * Lists plain category strings, one TextView per row, and highlights one row: getView applies
 * style sel to the row equal to selectedPosition and nor to all the others. The selection changes
 * only through setSelectedPosition, and the caller must follow that with notifyDataSetChanged for
 * the styles to be applied again.
 */
package com.gcssloop.roundcornerlayouttest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gcssloop.roundcornerlayouttest.R;
import com.gcssloop.roundcornerlayouttest.ui.CaiPuStartActivity;

import java.util.List;

public class CaiPuFenLeiAdapter extends BaseAdapter{

	/**
	 * Starts at 0, so the first category is highlighted before any selection is set.
	 */
	private int selectedPosition = 0; 
	private Context context;
	private LayoutInflater layoutInflater;
	private List<String> cai_pu_fen_lei_kind_arraylist;
	
	public CaiPuFenLeiAdapter(Context context,List<String> cai_pu_fen_lei_kind_arraylist) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		this.cai_pu_fen_lei_kind_arraylist = cai_pu_fen_lei_kind_arraylist;
	}
	
	public void setSelectedPosition(int position){
		selectedPosition = position;
	}
	
	@Override
	public int getCount() {
		return cai_pu_fen_lei_kind_arraylist.size();
	}

	@Override
	public Object getItem(int position) {
		return cai_pu_fen_lei_kind_arraylist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder;
		
		if(convertView == null) {
			holder = new ViewHolder();
			convertView = layoutInflater.inflate(R.layout.item_dynasty,null);
			holder.dyname = convertView.findViewById(R.id.dyname);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.dyname.setTag(position);
		holder.dyname.setText(cai_pu_fen_lei_kind_arraylist.get(position));

		// Both branches set a style, so a recycled row never keeps the highlight from the position
		// it showed before.
		if (this.selectedPosition == position) {
			holder.dyname.setTextAppearance(context, R.style.sel);
		} else {
			holder.dyname.setTextAppearance(context, R.style.nor);
		}
		
		// Applied after the text appearance so that the style cannot replace the shared typeface.
		holder.dyname.setTypeface(CaiPuStartActivity.typeface);

		return convertView;
	}
	
	public final class ViewHolder {
		 TextView dyname;
	}

}
