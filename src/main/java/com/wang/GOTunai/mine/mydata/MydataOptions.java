/*
 * Static factories that build the option lists for single-pick fields; each entry pairs a string
 * code with a display label. Every call returns a new ArrayList built by double-brace
 * initialization, an anonymous ArrayList subclass. Labels from R.string are resolved through the
 * given Context at call time, so they follow the current locale. Literal labels stay the same in
 * every locale. Codes run from "0" in list order, except in getReligionOptions.
 */
package com.wang.GOTunai.mine.mydata;

import android.content.Context;

import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.CommonSinglePickBean;

import java.util.ArrayList;
import java.util.List;

public class MydataOptions {

    /**
     * Nine entries with codes "0" to "8", in the order listed. The labels come from the
     * workinfo_education string resources.
     */
    public static ArrayList<CommonSinglePickBean> getEducationOptions(final Context context) {
        return new ArrayList<CommonSinglePickBean>() {{
            add(new CommonSinglePickBean("0", context.getString(R.string.workinfo_education_dao)));
            add(new CommonSinglePickBean("1", context.getString(R.string.workinfo_education_smp)));
            add(new CommonSinglePickBean("2", context.getString(R.string.workinfo_education_s1)));
            add(new CommonSinglePickBean("3", context.getString(R.string.workinfo_education_ma)));
            add(new CommonSinglePickBean("4", context.getString(R.string.workinfo_education_smu)));
            add(new CommonSinglePickBean("5", context.getString(R.string.workinfo_education_d3)));
            add(new CommonSinglePickBean("6", context.getString(R.string.workinfo_education_s2)));
            add(new CommonSinglePickBean("7", context.getString(R.string.workinfo_education_phd)));
            add(new CommonSinglePickBean("8", context.getString(R.string.workinfo_education_mgt)));
        }};
    }

    /**
     * Four entries with codes "0" to "3". The code follows list position, not the resource suffix:
     * code "0" carries workinfo_income_2 and code "1" carries workinfo_income_0.
     */
    public static ArrayList<CommonSinglePickBean> getIncomeOptions(final Context context) {
        return new ArrayList<CommonSinglePickBean>() {{
            add(new CommonSinglePickBean("0", context.getString(R.string.workinfo_income_2)));
            add(new CommonSinglePickBean("1", context.getString(R.string.workinfo_income_0)));
            add(new CommonSinglePickBean("2", context.getString(R.string.workinfo_income_3)));
            add(new CommonSinglePickBean("3", context.getString(R.string.workinfo_income_4)));
        }};
    }
    /**
     * Two entries: code "0" with workinfo_gender_f and code "1" with workinfo_gender_m.
     */
    public static ArrayList<CommonSinglePickBean> getGenderOptions(final Context context) {
        return new ArrayList<CommonSinglePickBean>() {{
            add(new CommonSinglePickBean("0", context.getString(R.string.workinfo_gender_f)));
            add(new CommonSinglePickBean("1", context.getString(R.string.workinfo_gender_m)));
        }};
    }
    /**
     * Thirty entries with codes "0" to "29". The context parameter is not read, because the labels
     * are fixed literals, so they do not change with the locale.
     */
    public static List<CommonSinglePickBean> getOccupationOptions(final Context context) {
        return new ArrayList<CommonSinglePickBean>() {{
            add(new CommonSinglePickBean("0", "Akuntan/Keuangan"));
            add(new CommonSinglePickBean("1", "LayananPelanggan"));
            add(new CommonSinglePickBean("2", "Teknisi/Enjiner"));
            add(new CommonSinglePickBean("3", "Eksekutif"));
            add(new CommonSinglePickBean("4", "Administrasi"));
            add(new CommonSinglePickBean("5", "TeknologiInformasi"));
            add(new CommonSinglePickBean("6", "Konsultan/Analist"));
            add(new CommonSinglePickBean("7", "Pemasaran"));
            add(new CommonSinglePickBean("8", "Militer"));
            add(new CommonSinglePickBean("9", "murid"));
            add(new CommonSinglePickBean("10", "polisi"));
            add(new CommonSinglePickBean("11", "petani"));
            add(new CommonSinglePickBean("12", "nelayan"));
            add(new CommonSinglePickBean("13", "peternak"));
            add(new CommonSinglePickBean("14", "dokter"));
            add(new CommonSinglePickBean("15", "pengacara"));
            add(new CommonSinglePickBean("16", "peneliti"));
            add(new CommonSinglePickBean("17", "desainer"));
            add(new CommonSinglePickBean("18", "arsitek"));
            add(new CommonSinglePickBean("19", "seniman"));
            add(new CommonSinglePickBean("20", "keamanan"));
            add(new CommonSinglePickBean("21", "broker"));
            add(new CommonSinglePickBean("22", "distributor"));
            add(new CommonSinglePickBean("23", "transportasi"));
            add(new CommonSinglePickBean("24", "pekerja"));
            add(new CommonSinglePickBean("25", "pengrajin"));
            add(new CommonSinglePickBean("26", "iburumahtangga"));
            add(new CommonSinglePickBean("27", "PNS"));
            add(new CommonSinglePickBean("28", "wirausaha"));
            add(new CommonSinglePickBean("29", "lainnya"));
        }};
    }
    /**
     * Four entries with codes "0" to "3". The labels come from the workinfo_occupation_basic
     * string resources.
     */
    public static ArrayList<CommonSinglePickBean> getMarriageOptions(final Context context) {
        return new ArrayList<CommonSinglePickBean>() {{
            add(new CommonSinglePickBean("0", context.getString(R.string.workinfo_occupation_basic)));
            add(new CommonSinglePickBean("1", context.getString(R.string.workinfo_occupation_basic1)));
            add(new CommonSinglePickBean("2", context.getString(R.string.workinfo_occupation_basic2)));
            add(new CommonSinglePickBean("3", context.getString(R.string.workinfo_occupation_basic3)));
        }};
    }
    /**
     * Seven entries with codes "1000" to "1006" instead of starting at "0". The labels come from
     * the certificate_type string resources.
     */
    public static ArrayList<CommonSinglePickBean> getReligionOptions(final Context context) {
        return new ArrayList<CommonSinglePickBean>() {{
            add(new CommonSinglePickBean("1000", context.getString(R.string.certificate_type_klj)));
            add(new CommonSinglePickBean("1001", context.getString(R.string.certificate_type_klk)));
            add(new CommonSinglePickBean("1002", context.getString(R.string.certificate_type_kluk)));
            add(new CommonSinglePickBean("1003", context.getString(R.string.certificate_type_teml)));
            add(new CommonSinglePickBean("1004", context.getString(R.string.certificate_type_sim)));
            add(new CommonSinglePickBean("1005", context.getString(R.string.certificate_type_hech)));
            add(new CommonSinglePickBean("1006", context.getString(R.string.certificate_type_paspor)));
        }};
    }


    /**
     * Takes no Context, because all 22 labels are literals. Codes run from "0" to "21" in list
     * order.
     */
    public static List<CommonSinglePickBean> getIndustryOptions(){
        return new ArrayList<CommonSinglePickBean>(){{
            add(new CommonSinglePickBean("0","Perbankan / Bid Keuangan"));
            add(new CommonSinglePickBean("1","Sumber Daya Manusia"));
            add(new CommonSinglePickBean("2","Media / Komunikasi"));
            add(new CommonSinglePickBean("3","Konstruksi Bangunan"));
            add(new CommonSinglePickBean("4","Komputer / Teknologi Informasi"));
            add(new CommonSinglePickBean("5","Pendidikan / Pelatihan"));
            add(new CommonSinglePickBean("6","Keahlian Tehnik"));
            add(new CommonSinglePickBean("7","Kesehatan"));
            add(new CommonSinglePickBean("8","Hotel / Rumah Makan"));
            add(new CommonSinglePickBean("9","Pabrik"));
            add(new CommonSinglePickBean("10","Jasa"));
            add(new CommonSinglePickBean("11","Penjualan & Pemasaran"));
            add(new CommonSinglePickBean("12","Barang Konsumsi"));
            add(new CommonSinglePickBean("13","Minyak & Gas Bumi"));
            add(new CommonSinglePickBean("14","Pertambangan"));
            add(new CommonSinglePickBean("15","Mode / Perawatan Tubuh"));
            add(new CommonSinglePickBean("16","Perdagangan / Eceran / Penyalur"));
            add(new CommonSinglePickBean("17","Organisasi Masaa, Perkumpulan"));
            add(new CommonSinglePickBean("18","Pemerintahan / Pembuat Kebijakan"));
            add(new CommonSinglePickBean("19","Industri Hukum"));
            add(new CommonSinglePickBean("20","Organisasi Politik"));
            add(new CommonSinglePickBean("21","Organisasi Hak Asasi Manusia"));
        }};
    }
}
