/*
 * Shows a bottom popup with a province list grouped under first-letter headers, a city list and a
 * letter side bar. setProvinceList gives each province a first letter, taken from the string
 * CharacterParser.getSelling returns for its name, and sorts the list. handleBrandList then turns
 * the list into title and content rows and collects the letters for the side bar. Touching a
 * letter on the side bar scrolls to that letter's title row. A tapped province, or one matched by
 * short name in setLicenseCity, is highlighted and reported to SelectCityListener; the caller then
 * supplies its cities through setCityList. initView must run before the set methods, because they
 * use the adapters and side bar it creates.
 */
package com.talralor.lemoncarseller.custom;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.AddressInfo;
import com.talralor.lemoncarseller.ui.adapter.AddressCAdapter;
import com.talralor.lemoncarseller.utils.CharacterParser;
import com.talralor.znlock.library.base.BaseMultiItemRcAdapter;
import com.talralor.znlock.library.base.BasePopup;
import com.talralor.znlock.library.utils.UIUtils;
import com.talralor.znlock.library.view.WaveSideBarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SelectCityPopup extends BasePopup {

    /**
     * 省份
     */
    RecyclerView addressProvinceList;
    /**
     * 城市
     */
    RecyclerView addressCityList;
    /**
     * 首字母选择滚动控件
     */
    WaveSideBarView waveSideBarView;

    /**
     * Holds the list passed to setProvinceList, which is sorted in place, so the caller's list is
     * reordered too.
     */
    private ArrayList<AddressInfo.ProvinceInfo> list;

    /**
     * Flattened rows: one TITLE row for each new letter, followed by the CONTENT rows under it.
     */
    private ArrayList<SelectCityAdapter.CityAdapterInfo> result;
    /**
     * Distinct first letters in sorted order, handed to the side bar.
     */
    private List<String> letters;

    private SelectCityAdapter selectCityAdapter;
    private AddressCAdapter cityAdapter;
    private SelectCityListener selectCityListener;

    public SelectCityPopup(Context context, SelectCityListener selectCityListener) {
        super(context, R.layout.popup_select_city);
        setDefaultPopupWindow(R.style.bottom_popup);
        this.selectCityListener = selectCityListener;
    }

    public void setSelectProvince(String provinceId) {
    }

    /**
     * Changes the caller's objects: each ProvinceInfo gets a firstName, and the list itself is
     * reordered.
     */
    public void setProvinceList(ArrayList<AddressInfo.ProvinceInfo> pList) {
        this.list = pList;
        for (AddressInfo.ProvinceInfo pBean : list) {
            //得到首字母
            if (TextUtils.isEmpty(pBean.getProvinceName())) {
                // A province with no name falls into the '#' group.
                pBean.setFirstName("#");
            } else {
                String pinyin = CharacterParser.getInstance().getSelling(pBean.getProvinceName());
                // Only the first character of the uppercased string is kept; for example, 'abc'
                // gives 'A'.
                String sortString = pinyin.toUpperCase().substring(0, 1);
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    pBean.setFirstName(sortString);
                } else {
                    // Anything outside A–Z, such as a digit, goes under '#'.
                    pBean.setFirstName("#");
                }
            }
        }
        //排序（实现了比较器接口（Comparator）的排序）
        Collections.sort(list, new Comparator<AddressInfo.ProvinceInfo>() {
            @Override
            public int compare(AddressInfo.ProvinceInfo o1, AddressInfo.ProvinceInfo o2) {
                // A '#' entry sorts after letters, so that group ends the list. Letters compare
                // alphabetically, so 'B' comes before 'G'.
                if (o1.getFirstName().contains("#")) {
                    return 1;
                }
                if (o2.getFirstName().contains("#")) {
                    return -1;
                }
                return o1.getFirstName().compareTo(o2.getFirstName());
            }
        });
        // Sorting must come first. handleBrandList adds a title only where a letter first appears,
        // so the grouping depends on equal letters being next to each other.
        selectCityAdapter.setNewData(handleBrandList());
        // letters is filled by handleBrandList, so this line must follow the call above.
        waveSideBarView.setLetters(letters);
    }

    /**
     * 按首字母分组，插入字母标题项
     */
    public ArrayList<SelectCityAdapter.CityAdapterInfo> handleBrandList() {
        // Returns null when no list has been set.
        if (list == null) {
            return null;
        }
        result = new ArrayList<>();
        letters = new ArrayList<>();
        StringBuilder letterBuilder = new StringBuilder();
        int size = list.size();
        // For example, sorted first letters A, A, B, # give the rows [title A, A-province,
        // A-province, title B, B-province, title #, #-province] and the letters [A, B, #].
        for (int i = 0; i < size; i++) {
            AddressInfo.ProvinceInfo pBean = list.get(i);
            // letterBuilder holds every letter that already has a title; after 'A' and 'B' it
            // reads 'AB', so a second 'B' province gets no new title. Types 1 and 2 are the TITLE
            // and CONTENT constants.
            if (!letterBuilder.toString().contains(pBean.getFirstName())) {
                result.add(new SelectCityAdapter.CityAdapterInfo(1, pBean.getFirstName()));
                letterBuilder.append(pBean.getFirstName());
                letters.add(pBean.getFirstName());
            }
            result.add(new SelectCityAdapter.CityAdapterInfo(2, pBean));
        }

        return result;
    }

    /**
     * Replaces the whole city column. The popup does not filter cities by province itself.
     */
    public void setCityList(ArrayList<AddressInfo.CityInfo> clist) {
        cityAdapter.setNewData(clist);
    }


    @Override
    public void initView() {
        addressProvinceList = contentView.findViewById(R.id.address_province_list);
        addressCityList = contentView.findViewById(R.id.address_city_list);
        waveSideBarView = contentView.findViewById(R.id.select_side);
        waveSideBarView.setShowBall(false);
        // Both adapters start empty until setProvinceList and setCityList supply rows.
        selectCityAdapter = new SelectCityAdapter(null);
        selectCityAdapter.openLoadAnimation();
        addressProvinceList.setLayoutManager(new LinearLayoutManager(context));
        addressProvinceList.setAdapter(selectCityAdapter);
        cityAdapter = new AddressCAdapter(null);
        cityAdapter.openLoadAnimation();
        addressCityList.setLayoutManager(new LinearLayoutManager(context));
        addressCityList.setAdapter(cityAdapter);
        selectCityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the item_address child count. convert registers that child listener
                // for CONTENT rows only, so title rows never reach here.
                if (view.getId() == R.id.item_address) {
                    //点击省份
                    AddressInfo.ProvinceInfo item = ((SelectCityAdapter.CityAdapterInfo) adapter
                            .getItem(position)).getCityInfo();
                    // A title row has a null cityInfo, so it is skipped. Without a listener,
                    // nothing is highlighted either.
                    if (selectCityListener != null && item != null) {
                        // The highlight is set before the callback, so the province is already
                        // marked when selectProvince runs.
                        selectCityAdapter.setSelectProvince(item.getProvinceId());
                        selectCityListener.selectProvince(item);
                    }
                }
            }
        });
        // Cities use a whole-row click, while provinces listen on a child view.
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AddressInfo.CityInfo item = (AddressInfo.CityInfo) adapter.getItem(position);
                if (selectCityListener != null) {
                    selectCityListener.selectCity(item);
                }
            }
        });

        waveSideBarView.setOnTouchLetterChangeListener(new WaveSideBarView.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                //该字母首次出现的位置
                int position = selectCityAdapter.getLetterPosition(letter);
                // -1 means the letter has no title row, and then the list stays where it is.
                if (position != -1) {
                    // scrollToPosition alone only brings the row into view.
                    // scrollToPositionWithOffset with an offset of 0 also pins the title row to
                    // the top edge.
                    addressProvinceList.scrollToPosition(position);
                    //通过RecyclerView的基类布局管理器，实现定位并滑动
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) addressProvinceList.getLayoutManager();
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }

        });
    }

    /**
     * Two row types: TITLE shows a letter. CONTENT shows a province name, colored by whether its
     * id matches selectedProvinceId.
     */
    public static class SelectCityAdapter extends BaseMultiItemRcAdapter<SelectCityAdapter.CityAdapterInfo, BaseViewHolder> {

        /**
         * Null until a province is chosen; while it is null, every province is drawn in the
         * text333 color.
         */
        private String selectedProvinceId;

        public void setSelectProvince(String selectedProvinceId) {
            this.selectedProvinceId = selectedProvinceId;
            // Redraws every row so the previously highlighted province goes back to the normal
            // color.
            notifyDataSetChanged();
        }

        public SelectCityAdapter(List<CityAdapterInfo> data) {
            super(data);
            addItemType(CityAdapterInfo.TITLE, R.layout.item_city_title);
            addItemType(CityAdapterInfo.CONTENT, R.layout.item_city_content);
        }

        @Override
        protected void convert(BaseViewHolder helper, CityAdapterInfo item) {
            switch (item.getItemType()) {
                case CityAdapterInfo.TITLE:
                    helper.setText(R.id.item_city_title, item.getTitle());
                    break;
                case CityAdapterInfo.CONTENT:
                    // Matching is by province id rather than object, so the highlight still
                    // applies after the same provinces are reloaded as new objects.
                    if (selectedProvinceId != null && selectedProvinceId.equals(item.getCityInfo().getProvinceId())) {
                        helper.setTextColor(R.id.item_address, UIUtils.getColor(R.color.theme));
                    } else {
                        helper.setTextColor(R.id.item_address, UIUtils.getColor(R.color.text333));
                    }
                    // addOnClickListener is what routes a tap on item_address to the popup's
                    // OnItemChildClickListener.
                    helper.addOnClickListener(R.id.item_address).setText(R.id.item_address, item.getCityInfo()
                            .getProvinceName());
                    break;
                default:
                    break;
            }
        }

        /**
         * Scans the rows in order and returns the index of the TITLE row equal to letter, or -1.
         * For example, rows [title A, A-province, title B] give 2 for 'B'.
         */
        public int getLetterPosition(String letter) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).getItemType() ==  CityAdapterInfo.TITLE
                        && getData().get(i).getTitle().equals(letter)) {
                    return i;
                }
            }
            return -1;
        }


        /**
         * One province-list row. Each constructor fills either the title or the province, not
         * both.
         */
        public static class CityAdapterInfo implements MultiItemEntity {
            public static final int TITLE = 1;
            public static final int CONTENT = 2;


            private int itemType;
            private String title;
            /**
             * Holds a province despite the name, and is null on title rows.
             */
            private AddressInfo.ProvinceInfo cityInfo;

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public CityAdapterInfo(int itemType, String title) {
                this.itemType = itemType;
                this.title = title;
            }

            public CityAdapterInfo(int itemType, AddressInfo.ProvinceInfo cityInfo) {
                this.itemType = itemType;
                this.cityInfo = cityInfo;
            }

            @Override
            public int getItemType() {
                return itemType;
            }

            public AddressInfo.ProvinceInfo getCityInfo() {
                return cityInfo;
            }

        }
    }


    /**
     * selectProvince fires on a province tap or a setLicenseCity match; selectCity fires on a
     * city-row tap.
     */
    public interface SelectCityListener {
        void selectProvince(AddressInfo.ProvinceInfo provinceInfo);

        void selectCity(AddressInfo.CityInfo cityInfo);
    }

    /**
     * Compares each row's province short name with the given text. Title rows are passed over
     * because their cityInfo is null. A match scrolls the list to it, and when a listener exists,
     * it is also highlighted and reported.
     */
    public void setLicenseCity(String locationCitySimple) {
        for (int i = 0; i < selectCityAdapter.getData().size(); i++) {
            AddressInfo.ProvinceInfo cityInfo = selectCityAdapter.getItem(i).getCityInfo();
            if (cityInfo != null && cityInfo.getShortName() != null && cityInfo.getShortName().equals(locationCitySimple)) {
                addressProvinceList.scrollToPosition(i);
                if (selectCityListener != null) {
                    selectCityAdapter.setSelectProvince(cityInfo.getProvinceId());
                    selectCityListener.selectProvince(cityInfo);
                }
            }
        }
    }
}
