package places;

import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

/**
 * A place along with its detailed information.
 */
public interface Place extends data.Freezable<Place> {

    /**
     * @return the address of the place, or {@code null}.
     */
    public
    @Nullable
    CharSequence getAddress();

    /**
     * @return the id of the place.
     */
    public
    @testing.VisibleForTesting
    String getId();

    /**
     * @return the location of the place.
     */
    public LatLng getLatLng();

    /**
     * @return the locale of the place.
     */
    public Locale getLocale();

    /**
     * @return the name of the place.
     */
    public CharSequence getName();

    /**
     * @return the phone number of the place, or {@code null}.
     */
    public
    @Nullable
    CharSequence getPhoneNumber();

    /**
     * @return the place types of the place as the type constants below.
     */
    public List<Integer> getPlaceTypes();

    /**
     * @return the price level of the place.
     */
    public int getPriceLevel();

    /**
     * @return the rating of the place.
     */
    public float getRating();

    /**
     * @return the attributions of the place, or {@code null}.
     */
    public
    @Nullable
    CharSequence getAttributions();

    /**
     * @return the viewport of the place, or {@code null}.
     */
    public
    @Nullable
    LatLngBounds getViewport();

    /**
     * @return the website of the place, or {@code null}.
     */
    public
    @Nullable
    Uri getWebsiteUri();

    /**
     * Marker interface with no members, kept for SDK use.
     */
    @sdk.KeepForSdk
    interface Tag {
    }

    /**
     * Type constants returned by getPlaceTypes. They form two blocks, 0 to 96 and 1001 to 1030,
     * declared interleaved rather than in order. A new constant must not reuse a value already
     * taken in either block.
     */
    int VALUE_62 = 62;
    int VALUE_1018 = 1018;
    int VALUE_63 = 63;
    int VALUE_1019 = 1019;
    int VALUE_64 = 64;
    int VALUE_1020 = 1020;
    int VALUE_65 = 65;
    int VALUE_1021 = 1021;
    int VALUE_66 = 66;
    int VALUE_1022 = 1022;
    int VALUE_67 = 67;
    int VALUE_1023 = 1023;
    int VALUE_68 = 68;
    int VALUE_1024 = 1024;
    int VALUE_69 = 69;
    int VALUE_1025 = 1025;
    int VALUE_70 = 70;
    int VALUE_1026 = 1026;
    int VALUE_71 = 71;
    int VALUE_1027 = 1027;
    int VALUE_72 = 72;
    int VALUE_1028 = 1028;
    int VALUE_73 = 73;
    /**
     * Internal-only member of the 1001 block.
     */
    @common.InternalApi
    int VALUE_1029 = 1029;
    int VALUE_74 = 74;
    int VALUE_1030 = 1030;
    int VALUE_75 = 75;
    int VALUE_76 = 76;
    /**
     * Also internal-only. Zero is itself a listed type, so a 0 in a type list matches this
     * constant.
     */
    @common.InternalApi
    int VALUE_0 = 0;
    int VALUE_77 = 77;
    int VALUE_1 = 1;
    int VALUE_78 = 78;
    int VALUE_2 = 2;
    int VALUE_79 = 79;
    int VALUE_3 = 3;
    int VALUE_80 = 80;
    int VALUE_4 = 4;
    int VALUE_81 = 81;
    int VALUE_5 = 5;
    int VALUE_82 = 82;
    int VALUE_6 = 6;
    int VALUE_83 = 83;
    int VALUE_7 = 7;
    int VALUE_84 = 84;
    int VALUE_8 = 8;
    int VALUE_85 = 85;
    int VALUE_9 = 9;
    int VALUE_86 = 86;
    int VALUE_10 = 10;
    int VALUE_87 = 87;
    int VALUE_11 = 11;
    int VALUE_37 = 37;
    int VALUE_88 = 88;
    int VALUE_12 = 12;
    int VALUE_38 = 38;
    int VALUE_89 = 89;
    int VALUE_13 = 13;
    int VALUE_39 = 39;
    int VALUE_90 = 90;
    int VALUE_14 = 14;
    int VALUE_40 = 40;
    int VALUE_91 = 91;
    int VALUE_15 = 15;
    int VALUE_41 = 41;
    int VALUE_92 = 92;
    int VALUE_16 = 16;
    int VALUE_42 = 42;
    int VALUE_93 = 93;
    int VALUE_17 = 17;
    int VALUE_43 = 43;
    int VALUE_94 = 94;
    int VALUE_18 = 18;
    int VALUE_44 = 44;
    int VALUE_95 = 95;
    int VALUE_19 = 19;
    int VALUE_45 = 45;
    int VALUE_96 = 96;
    int VALUE_20 = 20;
    int VALUE_46 = 46;
    int VALUE_1001 = 1001;
    int VALUE_21 = 21;
    int VALUE_47 = 47;
    int VALUE_1002 = 1002;
    int VALUE_22 = 22;
    int VALUE_48 = 48;
    int VALUE_1003 = 1003;
    int VALUE_23 = 23;
    int VALUE_49 = 49;
    int VALUE_1004 = 1004;
    int VALUE_24 = 24;
    int VALUE_50 = 50;
    int VALUE_1005 = 1005;
    int VALUE_25 = 25;
    int VALUE_51 = 51;
    int VALUE_1006 = 1006;
    int VALUE_26 = 26;
    int VALUE_52 = 52;
    int VALUE_1007 = 1007;
    int VALUE_27 = 27;
    int VALUE_53 = 53;
    int VALUE_1008 = 1008;
    int VALUE_28 = 28;
    int VALUE_54 = 54;
    int VALUE_1009 = 1009;
    int VALUE_29 = 29;
    int VALUE_55 = 55;
    int VALUE_1010 = 1010;
    int VALUE_30 = 30;
    int VALUE_56 = 56;
    int VALUE_1011 = 1011;
    int VALUE_31 = 31;
    int VALUE_1012 = 1012;
    int VALUE_32 = 32;
    int VALUE_57 = 57;
    int VALUE_1013 = 1013;
    int VALUE_58 = 58;
    int VALUE_1014 = 1014;
    int VALUE_33 = 33;
    int VALUE_59 = 59;
    int VALUE_1015 = 1015;
    int VALUE_34 = 34;
    int VALUE_60 = 60;
    int VALUE_1016 = 1016;
    int VALUE_35 = 35;
    int VALUE_61 = 61;
    int VALUE_1017 = 1017;
    int VALUE_36 = 36;
}
