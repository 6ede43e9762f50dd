/*
 * Builds a bottom dialog with three NumberPicker wheels, for province, city and district, filled
 * from the area tree held in PreferenceCache. build first positions the wheels by matching the
 * leading names of currentArea, and its listeners then refill the lower wheels whenever a higher
 * one turns. The helpers city, district, cityNames and districtNames all read the current wheel
 * values. Each lower wheel's contents therefore depend on the wheels above it having been set
 * first.
 */
package com.jalritia.pbook.activity.myactivity;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.area.AreaItem;
import com.jalritia.pbook.bean.area.CityAreaItem;
import com.jalritia.pbook.bean.area.ProvinceAreaItem;
import com.jalritia.pbook.bean.area.SelectedAreaBean;
import com.jalritia.pbook.databinding.AreadialogLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import app.util2.PreferenceCache;

/**
 * Province / city / district picker over the cached country area tree
 * (PreferenceCache.getCountryAreaInfo). Confirming stores the choice in
 * AddresschangeActivity.selectedArea and tells the AreaPickListener.
 */
public class AreaPicker {

    /**
     * Called after the choice has been stored and the dialog dismissed.
     */
    public interface AreaPickListener {
        void onAreaPicked();
    }

    /**
     * Keeps the wheels and the province list as fields so the listeners and helpers, which run
     * after build returns, can read the current selection.
     */
    public static class AreaPickerDialog {
        public Context context;
        public List<ProvinceAreaItem> provinces;
        public NumberPicker provinceWheel;
        public NumberPicker cityWheel;
        public NumberPicker districtWheel;

        public AreaPickerDialog(Context context) {
            this.context = context;
        }

        /** The dialog, opened on the area whose names start currentArea (else the first one). */
        public Dialog build(final AreaPickListener listener, String currentArea) {
            // Expects the country area info to be cached already; its list is read again on every
            // build and used as is.
            provinces = PreferenceCache.getCountryAreaInfo().getList();
            final Dialog dialog = new Dialog(context, R.style.DialogBottom);
            AreadialogLayoutBinding binding = AreadialogLayoutBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());
            binding.ll.setOrientation(LinearLayout.HORIZONTAL);
            provinceWheel = addWheel(binding.ll);
            cityWheel = addWheel(binding.ll);
            districtWheel = addWheel(binding.ll);

            // currentArea is consumed from the front. The matched province name is cut off, then
            // the city name, and the remainder chooses the district. If no province matches, p
            // stays 0 and the whole text is tried against that province's cities. Example: with
            // provinces A and B, text "BXY", and B's cities X and Z, the province wheel goes to 1,
            // the text becomes "XY", the city wheel goes to 0 and "Y" is left for the districts.
            String area = currentArea == null ? "" : currentArea;
            int p = 0;
            for (int i = 0; i < provinces.size(); i++) {
                if (area.startsWith(provinces.get(i).getShort_name())) {
                    p = i;
                    area = area.substring(provinces.get(i).getShort_name().length());
                    break;
                }
            }
            // The province wheel must be set before cityNames runs, because cityNames reads
            // provinceWheel's value. Likewise the city wheel must be set before districtNames
            // runs.
            setValues(provinceWheel, names(provinces), p);
            String[] cities = cityNames();
            int c = indexOfStart(cities, area);
            setValues(cityWheel, cities, c);
            // When no city matched, index 0 is only a fallback and the text does not start with
            // its name, so the district search gets an empty string and lands on the first
            // district.
            String rest = area.startsWith(cities[c]) ? area.substring(cities[c].length()) : "";
            setValues(districtWheel, districtNames(), indexOfStart(districtNames(), rest));

            // Turning the province resets both lower wheels to their first entry; turning the city
            // resets only the districts.
            provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                setValues(cityWheel, cityNames(), 0);
                setValues(districtWheel, districtNames(), 0);
            });
            cityWheel.setOnValueChangedListener((picker, oldVal, newVal) -> setValues(districtWheel, districtNames(), 0));

            binding.tvCancle.setOnClickListener(v -> dialog.dismiss());
            // The province is always stored. City and district codes and names are stored only
            // when the chosen province has cities and that city has districts, so the bean may
            // carry the province alone. The result is placed in the static field before the
            // listener runs, so the listener can read it from there.
            binding.tvConfirm.setOnClickListener(v -> {
                ProvinceAreaItem province = provinces.get(provinceWheel.getValue());
                SelectedAreaBean selected = new SelectedAreaBean();
                selected.setProvincecode(province.getArea_code());
                selected.setProvincename(province.getShort_name());
                CityAreaItem city = city();
                if (city != null) {
                    selected.setCitycode(city.getArea_code());
                    selected.setCityname(city.getShort_name());
                    AreaItem district = district();
                    if (district != null) {
                        selected.setDistinctcode(district.getArea_code());
                        selected.setDistinctname(district.getShort_name());
                    }
                }
                AddresschangeActivity.selectedArea = selected;
                dialog.dismiss();
                listener.onAreaPicked();
            });
            return dialog;
        }

        /**
         * Each wheel gets zero width and weight 1 so the three share the row equally. Wrapping is
         * off so each list stops at its ends.
         */
        private NumberPicker addWheel(LinearLayout parent) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setWrapSelectorWheel(false);
            parent.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            return wheel;
        }

        private static void setValues(NumberPicker wheel, String[] values, int selected) {
            // Displayed values are cleared before the range changes so an old, possibly shorter
            // array is never paired with the new max. An empty list still gets one blank entry so
            // the wheel keeps a valid 0..0 range.
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(Math.max(0, values.length - 1));
            wheel.setDisplayedValues(values.length == 0 ? new String[]{""} : values);
            wheel.setValue(selected);
        }

        /**
         * Returns the index of the first name that text begins with, skipping empty names, and 0
         * when none matches, so unmatched or empty text selects the first entry. Order matters: if
         * one name is a prefix of another, the earlier one in the list wins.
         */
        private static int indexOfStart(String[] names, String text) {
            for (int i = 0; i < names.length; i++) {
                if (names[i].length() > 0 && text.startsWith(names[i])) {
                    return i;
                }
            }
            return 0;
        }

        /**
         * The wheel value is clamped to the list's last index, so a city wheel still holding a
         * value from a longer province list cannot read past the end. An empty or missing list
         * gives null.
         */
        private CityAreaItem city() {
            List<CityAreaItem> cities = provinces.get(provinceWheel.getValue()).getArealist();
            return cities == null || cities.isEmpty() ? null : cities.get(Math.min(cityWheel.getValue(), cities.size() - 1));
        }

        private AreaItem district() {
            CityAreaItem city = city();
            List<AreaItem> districts = city == null ? null : city.getArealist();
            return districts == null || districts.isEmpty() ? null : districts.get(Math.min(districtWheel.getValue(), districts.size() - 1));
        }

        private String[] cityNames() {
            List<CityAreaItem> cities = provinces.get(provinceWheel.getValue()).getArealist();
            List<String> names = new ArrayList<>();
            if (cities != null) {
                for (CityAreaItem city : cities) {
                    names.add(city.getShort_name());
                }
            }
            // Falls back to a single empty name so the wheel always has one entry to show.
            return names.isEmpty() ? new String[]{""} : names.toArray(new String[0]);
        }

        private String[] districtNames() {
            CityAreaItem city = city();
            List<String> names = new ArrayList<>();
            if (city != null && city.getArealist() != null) {
                for (AreaItem district : city.getArealist()) {
                    names.add(district.getShort_name());
                }
            }
            return names.isEmpty() ? new String[]{""} : names.toArray(new String[0]);
        }

        /**
         * Unlike the city and district helpers, this one has no blank fallback. An empty province
         * list gives an empty array, which setValues turns into one blank row.
         */
        private static String[] names(List<ProvinceAreaItem> provinces) {
            String[] names = new String[provinces.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = provinces.get(i).getShort_name();
            }
            return names;
        }
    }
}
