package pts.PhoneGap.namespace_333;

public final class R {
    public static final class anim {
        public static final int push_left_in=0x7f040000;
        public static final int push_left_out=0x7f040001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int bg_top=0x7f020000;
        public static final int head_03=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int logo=0x7f020003;
        public static final int main=0x7f020004;
    }
    public static final class id {
        public static final int cordovaWebView=0x7f070000;
        public static final int ilpkc=0x7f070006;
        public static final int imageView1=0x7f070003;
        public static final int imageView2=0x7f070005;
        public static final int progressBar1=0x7f070007;
        public static final int text=0x7f070008;
        public static final int top=0x7f070002;
        public static final int topc=0x7f070004;
        public static final int webview=0x7f070001;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int maptime=0x7f030001;
        public static final int view=0x7f030002;
    }
    public static final class string {
        public static final int app_comments=0x7f060005;
        public static final int app_description=0x7f060003;
        public static final int app_key=0x7f060001;
        public static final int app_keywords=0x7f060002;
        public static final int app_moreturn=0x7f060004;
        public static final int app_name=0x7f060000;
        public static final int app_network_no=0x7f060006;
    }
    public static final class xml {
        public static final int config=0x7f050000;
    }
}
