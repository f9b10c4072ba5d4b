/*
 * Lets the user pick car grades from a sectioned list in which type 1 rows are section titles and
 * type 2 rows are grade choices. Tapping a grade row stores its name as the colligation or the
 * servicing rank, depending on the grade's type, and then refreshes the list. On refresh, convert
 * marks as selected every row whose name matches either stored rank. The setters can preset both
 * ranks before display, and the getters read the choices back.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarLevelInfo;
import com.talralor.znlock.library.utils.UIUtils;

import java.util.List;

public class CarLevelAdapter extends BaseMultiItemQuickAdapter<CarLevelInfo, BaseViewHolder> {

	List<CarLevelInfo> data;
	String reportServicingRanks;
	String reportColligationRanks;

	public CarLevelAdapter(@Nullable List<CarLevelInfo> data) {
		super(data);
		addItemType(1, R.layout.item_type_title);
		addItemType(2, R.layout.item_car_level);
		// Taps arrive through the child view that convert registers, so only item_car_level
		// reaches this listener. A grade type other than "1" or "2" stores nothing but still
		// refreshes the list. Example: tapping a type "2" row named B sets reportServicingRanks to
		// B, and after notifyDataSetChanged that row shows as selected.
		setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				int id = view.getId();
				if (id == R.id.item_car_level) {
					CarLevelInfo item = (CarLevelInfo) adapter.getItem(position);
					if("1".equals(item.getData().getType())){
						reportColligationRanks=item.getData().getGradeName();
					}
					if("2".equals(item.getData().getType())){
						reportServicingRanks =item.getData().getGradeName();
					}
					notifyDataSetChanged();
				}
			}
		});
	}

	public void setData(List<CarLevelInfo> data) {
		this.data = data;
	}

	public void setReportServicingRanks(String reportServicingRanks) {
		this.reportServicingRanks = reportServicingRanks;
	}

	public void setReportColligationRanks(String reportColligationRanks) {
		this.reportColligationRanks = reportColligationRanks;
	}

	public String getReportColligationRanks() {
		return reportColligationRanks;
	}

	public String getReportServicingRanks() {
		return reportServicingRanks;
	}



	@Override
	protected void convert(BaseViewHolder helper, CarLevelInfo item) {
		switch (helper.getItemViewType()){
			case 1:
				helper.setText(R.id.item_type_title_tv,item.getTitle());
				break;
			case 2:
				// The match is by name alone, not by type, so a servicing row that shares its name
				// with the chosen colligation grade also shows as selected.
				if(item.getData().getGradeName().equals(reportColligationRanks) || item.getData().getGradeName().equals(reportServicingRanks)){
					// Both branches set the icon and both text colors, so a recycled row never
					// keeps the look of its previous item.
					helper.setImageResource(R.id.item_car_level_iv, R.mipmap.rb_selected)
							.setTextColor(R.id.item_car_level_content_tv1, UIUtils.getColor(R.color.text333))
							.setTextColor(R.id.item_car_level_content_tv, UIUtils.getColor(R.color.text333));
				}else{
					helper.setImageResource(R.id.item_car_level_iv, R.mipmap.rb_unselected)
							.setTextColor(R.id.item_car_level_content_tv1, UIUtils.getColor(R.color.text999))
							.setTextColor(R.id.item_car_level_content_tv, UIUtils.getColor(R.color.text999));
				}
				// Registering item_car_level as a child click is what routes taps on grade rows to
				// the listener set in the constructor.
				helper
						.setText(R.id.item_car_level_content_tv1,item.getData().getGradeName())
						.setText(R.id.item_car_level_content_tv,item.getData().getContent())
						.addOnClickListener(R.id.item_car_level)
				;
				break;
		}
	}
}
