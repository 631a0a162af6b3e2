package com.zenlenix.android.hibook;

public final class R {
    public static final class string {
        public static final int app_name=0x7f050000;
    }
    public static final class layout {
        public static final int et_search=0x7f030000;
        public static final int grid_item=0x7f030001;
        public static final int home=0x7f030002;
        public static final int list_item=0x7f030003;
        public static final int localfiles=0x7f030004;
        public static final int ly=0x7f030005;
        public static final int main=0x7f030006;
        public static final int more_pop=0x7f030007;
        public static final int netlibrary=0x7f030008;
        public static final int pop=0x7f030009;
        public static final int reading=0x7f03000a;
    }
    public static final class id {
        public static final int btnHome=0x7f070010;
        public static final int btnLocal=0x7f070011;
        public static final int btnMyshelf=0x7f070013;
        public static final int btnNet=0x7f070012;
        public static final int etsearch=0x7f070000;
        public static final int gvbooks=0x7f07000d;
        public static final int ibgrid=0x7f070009;
        public static final int iblist=0x7f07000a;
        public static final int iv_gr=0x7f070002;
        public static final int iv_list=0x7f070004;
        public static final int linearLayout1=0x7f070003;
        public static final int linearLayout2=0x7f070005;
        public static final int llsecond=0x7f07000b;
        public static final int llshadow=0x7f070001;
        public static final int lvbooks=0x7f07000e;
        public static final int lvmore=0x7f07000f;
        public static final int rlfirst=0x7f070008;
        public static final int scrollView1=0x7f07000c;
        public static final int tvAuthor=0x7f070007;
        public static final int tvName=0x7f070006;
        public static final int tvReading=0x7f070014;
    }
    public static final class drawable {
        public static final int a_safety_match=0x7f020000;
        public static final int bg=0x7f020001;
        public static final int bookbg=0x7f020002;
        public static final int bookshelf=0x7f020003;
        public static final int daohangtiao=0x7f020004;
        public static final int dracula=0x7f020005;
        public static final int grid=0x7f020006;
        public static final int grid_selected=0x7f020007;
        public static final int gridbg=0x7f020008;
        public static final int griditems=0x7f020009;
        public static final int hibook_72=0x7f02000a;
        public static final int hibook_grid=0x7f02000b;
        public static final int hibook_grid_normal=0x7f02000c;
        public static final int hibook_grid_selected=0x7f02000d;
        public static final int hibook_list=0x7f02000e;
        public static final int hibook_list_normal=0x7f02000f;
        public static final int hibook_list_selected=0x7f020010;
        public static final int hibook_title=0x7f020011;
        public static final int ibgrid_selector=0x7f020012;
        public static final int iblist_selector=0x7f020013;
        public static final int ic_launcher=0x7f020014;
        public static final int jingdian2=0x7f020015;
        public static final int jingdian3=0x7f020016;
        public static final int love_among_the_chicakens=0x7f020017;
        public static final int ly=0x7f020018;
        public static final int the_art_of_public_speaking=0x7f020019;
        public static final int the_war_tiger=0x7f02001a;
        public static final int the_white_terror_and_the_ted=0x7f02001b;
        public static final int when_love_calls=0x7f02001c;
    }
    public static final class color {
        public static final int authortextcolor=0x7f060000;
        public static final int titletextcolor=0x7f060001;
    }
    public static final class attr {
    }
    public static final class array {
        public static final int allbooks=0x7f040000;
    }
}
