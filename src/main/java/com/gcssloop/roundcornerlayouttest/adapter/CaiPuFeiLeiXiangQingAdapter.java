/*
 * Binds rows of a category detail list, where each row is a Map read by the keys
 * cai_pu_fen_lei_head, cai_pu_fen_lei_name_one and cai_pu_fen_lei_name_two. Each row shows up to
 * two clickable names, with an optional section header and an ad container above them. getView
 * decides whether the header appears by looking up the row's header text in
 * fei_lei_ming_to_listview_position on the hosting CaiPuFenLeiActivity, so the context must be
 * that activity. A click on either name stores its row in selectedPosition and redraws the list.
 * It then opens a no-network dialog or a search-confirm dialog that carries the clicked name.
 */
package com.gcssloop.roundcornerlayouttest.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gcssloop.roundcornerlayouttest.R;
import com.gcssloop.roundcornerlayouttest.ui.CaiPuFenLeiActivity;
import com.gcssloop.roundcornerlayouttest.ui.CaiPuStartActivity;
import com.gcssloop.roundcornerlayouttest.util.JudgeNewworkCanUse;
import com.gcssloop.roundcornerlayouttest.util.T;
import com.gcssloop.roundcornerlayouttest.util.UtilAd;
import com.gcssloop.roundcornerlayouttest.util.UtilDialog;

import java.util.List;
import java.util.Map;

public class CaiPuFeiLeiXiangQingAdapter extends BaseAdapter{

	/**
	 * Row last clicked; it starts at 0, so the first row counts as selected until a click changes
	 * it.
	 */
	private int selectedPosition = 0; 
	private Context context;
	private LayoutInflater layoutInflater;
	/**
	 * Held by reference, not copied, so after the owner changes this list it must call
	 * notifyDataSetChanged; getCount reads size() on each call.
	 */
	public List<Map<String, Object>> cai_pu_fen_lei_xiang_qing_arraylist;
	
	public CaiPuFeiLeiXiangQingAdapter(Context context,List<Map<String, Object>> cai_pu_fen_lei_xiang_qing_arraylist) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		this.cai_pu_fen_lei_xiang_qing_arraylist = cai_pu_fen_lei_xiang_qing_arraylist;
	}
	
	public void setSelectedPosition(int position){
		selectedPosition = position;
	}
	
	@Override
	public int getCount() {
		return cai_pu_fen_lei_xiang_qing_arraylist.size();
	}

	@Override
	public Object getItem(int position) {
		return cai_pu_fen_lei_xiang_qing_arraylist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		final ViewHolder holder;
		
		// Views are inflated and looked up only for a new row; a recycled row reuses the holder
		// stored in its tag, so every text and visibility below must be set on each bind to clear
		// what the previous row left behind.
		if(convertView == null) {
			holder = new ViewHolder();
			// With a null parent, the layout attributes on the XML root are not applied as layout
			// params.
			convertView = layoutInflater.inflate(R.layout.fen_lei_xiang_qing_item,null);
			holder.cai_pe_fen_lei_name_one = convertView.findViewById(R.id.cai_pe_fen_lei_name_one);
			holder.cai_pe_fen_lei_name_two = convertView.findViewById(R.id.cai_pe_fen_lei_name_two);
			holder.small_ad_container = convertView.findViewById(R.id.small_ad_container);
			holder.cai_pu_fen_lei_head_layout = convertView.findViewById(R.id.cai_pu_fen_lei_head_layout);
			holder.cai_pu_fen_lei_head = convertView.findViewById(R.id.cai_pu_fen_lei_head);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Each child view's tag records the current position, while the row's own tag keeps
		// holding the holder.
		holder.cai_pe_fen_lei_name_one.setTag(position);
		holder.cai_pe_fen_lei_name_two.setTag(position);
		holder.small_ad_container.setTag(position);
		holder.cai_pu_fen_lei_head_layout.setTag(position);
		holder.cai_pu_fen_lei_head.setTag(position);
		
		// This throws ClassCastException if the adapter was built with any other kind of context.
		CaiPuFenLeiActivity caiPuFenLeiActivity=(CaiPuFenLeiActivity)context;
		
		// Appending an empty string turns the header value into text, so a missing header is
		// looked up as the string "null"; only a non-null result from the map shows the header.
		if (caiPuFenLeiActivity.fei_lei_ming_to_listview_position.get(cai_pu_fen_lei_xiang_qing_arraylist.get(position).get("cai_pu_fen_lei_head")+"")!=null) {
			//分隔头名在映射中存在的话，说明该列表项前有分隔头，让它显示出来
			holder.cai_pu_fen_lei_head_layout.setVisibility(View.VISIBLE);
			//设置分隔头内部的文字
			holder.cai_pu_fen_lei_head.setText(cai_pu_fen_lei_xiang_qing_arraylist.get(position).get("cai_pu_fen_lei_head")+"");
			
			if (position==0) {
				//因为第一个位置不展示广告，所以隐藏它
				holder.small_ad_container.setVisibility(View.GONE);
			}else {
				//分隔头前面显示小广告
				UtilAd.showSmallCustomAd(holder.small_ad_container, caiPuFenLeiActivity);
			}
		}else {
			//分隔头名在映射中不存在的话，说明该列表项前没有分隔头
			holder.cai_pu_fen_lei_head_layout.setVisibility(View.GONE);
			//这里分隔头前没有显示小广告，就让小广告也隐藏
			holder.small_ad_container.setVisibility(View.GONE);
		}
		
		//设置两个分类的名字，如果只有一个名字的话，设置两个只显示一个
		holder.cai_pe_fen_lei_name_one.setText(cai_pu_fen_lei_xiang_qing_arraylist.get(position).get("cai_pu_fen_lei_name_one")+"");
		
		// A missing key also reads as null here, so the second name is hidden and the first stays
		// where it is.
		if (cai_pu_fen_lei_xiang_qing_arraylist.get(position).get("cai_pu_fen_lei_name_two")==null) {
			holder.cai_pe_fen_lei_name_two.setVisibility(View.INVISIBLE);//用invisible而不是gone，隐藏后仍占位
		}else {
			holder.cai_pe_fen_lei_name_two.setVisibility(View.VISIBLE);
			holder.cai_pe_fen_lei_name_two.setText(cai_pu_fen_lei_xiang_qing_arraylist.get(position).get("cai_pu_fen_lei_name_two")+"");
		}
		
		// Listeners are replaced on every bind and capture this call's final position and holder,
		// so a recycled view always reports the row it currently shows.
		holder.cai_pe_fen_lei_name_one.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The selection is stored before the redraw so that the rebound rows compare
				// against the new value.
				setSelectedPosition(position);
				notifyDataSetChanged();
				
				// checkNetworkAvailable chooses between the two dialogs; both cast context to
				// Activity, which the CaiPuFenLeiActivity cast above already requires.
				if (!JudgeNewworkCanUse.checkNetworkAvailable(context)) {
					//如果当前网络是不可用的状态，就提示用户
					UtilDialog.shoRemindNoNetWorkDialog((Activity)context);
					T.showShort(context, "请先连接网络");
				}else {
					//网络可用的话，以点击的那个分类名为标签，弹出确认搜索的对话框
					UtilDialog.shoConfirmGoOnCaiPuBiaoQianSearchDialog((Activity)context,holder.cai_pe_fen_lei_name_one.getText().toString());
				}
				
			}
		});
		
		// Same flow as for the first name, with the label read from the second TextView, which
		// gets no clicks while it is INVISIBLE.
		holder.cai_pe_fen_lei_name_two.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setSelectedPosition(position);
				notifyDataSetChanged();
				
				if (!JudgeNewworkCanUse.checkNetworkAvailable(context)) {
					//如果当前网络是不可用的状态，就提示用户
					UtilDialog.shoRemindNoNetWorkDialog((Activity)context);
					T.showShort(context, "请先连接网络");
				}else {
					//网络可用的话，以点击的那个分类名为标签，弹出确认搜索的对话框
					UtilDialog.shoConfirmGoOnCaiPuBiaoQianSearchDialog((Activity)context,holder.cai_pe_fen_lei_name_two.getText().toString());
				}
			}
		});

		if (this.selectedPosition == position) {
			holder.cai_pe_fen_lei_name_one.setTextAppearance(context, R.style.nor); //这里是选中后的效果，这里想选中后分类字体不变，改成一样的nor风格即可
			holder.cai_pe_fen_lei_name_two.setTextAppearance(context, R.style.nor);
		} else {
			holder.cai_pe_fen_lei_name_one.setTextAppearance(context, R.style.nor);
			holder.cai_pe_fen_lei_name_two.setTextAppearance(context, R.style.nor);
		}
		
		// These are set after setTextAppearance, which can apply a typeface from the style and
		// would otherwise replace this shared static typeface.
		holder.cai_pe_fen_lei_name_one.setTypeface(CaiPuStartActivity.typeface);
		holder.cai_pe_fen_lei_name_two.setTypeface(CaiPuStartActivity.typeface);
		holder.cai_pu_fen_lei_head.setTypeface(CaiPuStartActivity.typeface);
		
		return convertView;
	}
	
	/**
	 * Caches the row's child views so that findViewById runs once per inflated row rather than on
	 * every bind.
	 */
	public final class ViewHolder {
		 TextView cai_pe_fen_lei_name_one; //菜谱分类名的第一个
		 TextView cai_pe_fen_lei_name_two; //菜谱分类名的第二个
		 LinearLayout small_ad_container; //小广告容器
		 LinearLayout cai_pu_fen_lei_head_layout; //菜谱分类分隔头
		 TextView cai_pu_fen_lei_head;  //菜谱分类分隔头内字
	}
}
