/*
 * Turns each row of the table into a PNG placeholder under the resource tree. main splits a row
 * into name, hex colour, shape, size in dp and an optional word. It then picks a scale and a
 * target folder, deletes the XML drawable and any same-named PNG in the other folder, fills the
 * shape, centres the word and writes the image. shape builds the outline in pixel units, and
 * textColour, through luminance, picks white or near-black lettering for the fill. The font is
 * loaded once before the loop and shared by every row.
 */
import java.awt.*;
import java.awt.geom.*;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.*;
import java.util.jar.JarFile;
import javax.imageio.ImageIO;

/**
 * Writes the placeholder art: one solid shape in a plain colour per drawable, with a word on the buttons that
 * show only an image. Each drawable the code names (R.drawable.X) and each word-bearing icon becomes a PNG;
 * its drawable/X.xml goes. Run from the repository root: java tools/placeholders.java
 * Shapes: oval, rect, roundN (corners of N dp), up / down / right (a triangle pointing that way).
 * Sizes are in dp. Pictures with a word, and curved or slanted shapes up to 96 dp, are drawn at xxhdpi
 * (3 px per dp) into drawable-xxhdpi; the rest (plain rectangles, big shapes) at 1 px per dp into drawable.
 * Words are drawn with DroidSansFallback from Robolectric's native runtime jar in ~/.m2 (not committed).
 */
public class placeholders {
    // name, colour, shape, width, height[, word]
    static final String[] TABLE = {
        "cmm_add_agreement_select E14C54 oval 20 20",
        "cmm_add_agreement_unselect BDBDBD oval 20 20",
        "cmm_adult 42A5F5 oval 16 16",
        "cmm_arrow_down BDBDBD down 12 8",
        "cmm_arrow_down_red F28A90 down 12 8",
        "cmm_arrow_grey BDBDBD right 8 14",
        "cmm_arrow_grey_down BDBDBD down 14 8",
        "cmm_arrow_up 616161 up 12 8",
        "cmm_arrow_up_red E14C54 up 12 8",
        "cmm_children FFA726 oval 16 16",
        "cmm_default_avatar BDBDBD oval 40 40",
        "cmm_hotel_type_1 8D6E63 round2 36 16",
        "cmm_hotel_type_2 EDB861 round2 36 16",
        "cmm_hotel_type_3 4FC3F7 round2 36 16",
        "cmm_hotel_type_4 81C784 round2 36 16",
        "cmm_ic_hotellsit_bookedup 616161 oval 64 64",
        "cmm_ic_hotellsit_full_contract E14C54 oval 64 64",
        "cmm_ic_hotellsit_sellout BDBDBD oval 64 64",
        "cmm_ic_mycoupon F8C9CC oval 80 80",
        "cmm_ic_mydd 1E88E5 oval 80 80",
        "cmm_ic_roomtype_add_bed A1887F oval 14 14",
        "cmm_ic_roomtype_area 90A4AE oval 14 14",
        "cmm_ic_roomtype_bed 9575CD oval 14 14",
        "cmm_ic_roomtype_breakfast FFB74D oval 14 14",
        "cmm_ic_roomtype_floor 4DB6AC oval 14 14",
        "cmm_ic_roomtype_livenumber 7986CB oval 14 14",
        "cmm_ic_roomtype_wifi 64B5F6 oval 14 14",
        "cmm_ic_vip_bg FFE1AF round4 56 20",
        "cmm_ic_vip_bg_2 EDB861 round4 56 20",
        "cmm_ic_weed_after E14C54 oval 22 22 收藏",
        "cmm_ic_weed_black_pre 616161 oval 22 22 收藏",
        "cmm_ic_weed_white_pre FFFFFF oval 22 22 收藏",
        "cmm_ic_yl D32F2F round4 24 24",
        "cmm_order_charge_ticket_select_after E14C54 oval 18 18",
        "cmm_order_charge_ticket_select_pre BDBDBD oval 18 18",
        "cmm_pay_hw CF0A2C oval 24 24",
        "cmm_pay_wx 07C160 round4 24 24",
        "cmm_pay_xm FF6900 oval 24 24",
        "cmm_pay_ysf 00838F round4 24 24",
        "cmm_pay_zfb 1677FF round4 24 24",
        "cmm_red_arrow_down F28A90 down 12 8",
        "cmm_red_arrow_up E14C54 up 12 8",
        "cmm_suit_hotel_top1_discount FFE0B2 rect 32 16",
        "cmm_suit_hotel_top1_fullreduced FDDDE0 rect 32 16",
        "cmm_suit_hotel_top1_quota E8DAF0 rect 32 16",
        "cmm_tag_bg_shape FDE4E6 round2 12 6",
        "cmm_triangle_bottom 9E9E9E down 8 5",
        "cmm_triangle_top E14C54 up 8 5",
        "cmmu_ic_weed_after EA0D09 oval 16 16",
        "cmmu_ic_weed_pre BDBDBD oval 16 16",
        "common_hotel_item_tag_bg FFF0E6 round2 12 6",
        "fm_ic_explain B26A00 oval 14 14 说明",
        "fm_ic_location 1976D2 oval 20 20 地图",
        "fm_ic_more 626262 rect 28 16 更多",
        "fm_ic_phone 2E7D32 oval 20 20 电话",
        "fm_reservation_hour_select E14C54 oval 16 16",
        "fm_reservation_hour_unselected BDBDBD oval 16 16",
        "kit_ic_close 757575 oval 20 20 关闭",
        "kit_ic_share_weixin 078C45 oval 44 44 分享",
        "lm_bg_login_checked E14C54 oval 16 16",
        "lm_bg_login_unchecked BDBDBD oval 16 16",
        "lm_ic_back 757575 oval 24 24 返回",
        "lm_ic_clear BDBDBD oval 18 18 清除",
        "lm_ic_close 757575 oval 24 24 关闭",
        "lm_ic_img_code_error E0E0E0 rect 100 40 换一张",
        "lm_ic_login_wx 15891A oval 48 48 微信",
        "lm_ic_login_zfb 1677FF oval 48 48 支付宝",
        "mall_intro_page_1 F8BBD0 rect 360 640",
        "mall_intro_page_2 BBDEFB rect 360 640",
        "mall_intro_page_3 C8E6C9 rect 360 640",
        "mem_get_coupon_bg E14C54 round4 24 8",
        "mem_get_coupon_disable_bg 8C8C8C round4 24 8",
        "mem_ic_back 616161 rect 24 24 返回",
        "mem_member_inner_bg 3A3A3A round4 32 16",
        "mem_member_inner_bg_with_power 4A3F2E round4 32 16",
        "mem_member_inner_expand_bg 2F3A4D round4 32 16",
        "mem_power1 E9BC7B oval 32 32",
        "mem_power2 E14C54 oval 32 32",
        "mem_power3 1AA1E9 oval 32 32",
        "mem_power4 00B26A oval 32 32",
        "mem_power_down BDBDBD down 12 6",
        "mem_power_upon E9BC7B up 12 6",
        "mem_red_center E14C54 round4 24 8",
        "mem_vip_pri_defaut E0E0E0 oval 36 36",
        "mem_white_center F2F2F2 round4 24 8",
        "mm_bg_blue_stroke E3F2FD round2 12 6",
        "mm_bg_combo FCE4D6 rect 360 180",
        "mm_bg_grey_stroke F2F2F2 round2 12 6",
        "mm_bg_tourism D6EAFC rect 360 180",
        "mm_combo_offline 9E9E9E oval 64 64",
        "mm_combo_sell_out E57373 oval 64 64",
        "mm_home_spec_checkmoreimg 757575 round4 110 80 查看更多",
        "mm_hotcity_selector_bg E14C54 round4 24 8",
        "mm_hotcity_selector_pre_bg F5F5F5 round4 24 8",
        "mm_hotel_room_finished 6D6D6D round4 60 30",
        "mm_hotel_room_fullcontract 607D8B round4 60 30",
        "mm_hotel_room_soldout 8D6E63 round4 60 30",
        "mm_hotel_room_tag_full_contract 607D8B round2 36 16",
        "mm_hotel_room_tag_soldout 8D6E63 round2 36 16",
        "mm_hotel_room_tag_un_booking 6D6D6D round2 36 16",
        "mm_hotel_service 90A4AE oval 14 14",
        "mm_hotsearch_text_bg F0F0F0 round4 24 8",
        "mm_ic_back 616161 oval 20 20 返回",
        "mm_ic_biyan 757575 oval 20 20 隐藏",
        "mm_ic_del_content BDBDBD oval 16 16 清除",
        "mm_ic_explain 757575 oval 14 14 说明",
        "mm_ic_room_number_arrow_down 9E9E9E down 10 6",
        "mm_ic_room_number_arrow_up E14C54 up 10 6",
        "mm_ic_search 757575 oval 16 16 搜索",
        "mm_ic_share 616161 oval 22 22 分享",
        "mm_ic_yanjing E14C54 oval 20 20 显示",
        "mm_icon_vip_price D9A45B round2 28 14",
        "mm_iv_select_normal BDBDBD oval 20 20",
        "mm_iv_selected E14C54 oval 20 20",
        "mm_noclassifylistdata_pic EEEEEE round8 120 120",
        "mm_preorder_check_charge_arrow_up 9E9E9E up 10 6",
        "mm_room_booking E14C54 round4 60 30",
        "mm_room_exchange D84315 round4 60 30",
        "mm_room_number_bg_preselect_stroke EEEEEE round4 24 12",
        "mm_room_number_bg_select_stroke FDE0E2 round4 24 12",
        "mm_room_open_member 9C6B1E round4 60 30",
        "mm_room_root_arrow_down E14C54 down 10 6",
        "mm_room_root_arrow_down_gray BDBDBD down 10 6",
        "mm_room_root_arrow_up B71C1C up 10 6",
        "mm_room_root_arrow_up_gray 616161 up 10 6",
        "mm_room_un_booking 8C8C8C round4 60 30",
        "mm_vol_mute 616161 oval 28 28 静音",
        "mm_vol_not_mute E14C54 oval 28 28 有声",
        "netimg_big_img_placeholder 546E7A rect 64 64",
        "netimg_default_fillet_shape 757575 round4 64 64",
        "netimg_default_rect_shape 757575 rect 64 64",
        "stm_advice_bg_shap E14C54 round4 24 8",
        "stm_advice_bg_shap_pre 8C8C8C round4 24 8",
        "stm_ic_close 757575 oval 24 24 关闭",
        "stm_ic_shdz E0E0E0 rect 120 120",
        "stm_ic_test FF9800 oval 60 60",
        "tap_home_hotel E14C54 oval 24 24",
        "tap_home_hotel_ash BDBDBD oval 24 24",
        "tap_home_order E14C54 oval 24 24",
        "tap_home_order_ash BDBDBD oval 24 24",
        "tap_home_user E14C54 oval 24 24",
        "tap_home_user_ash BDBDBD oval 24 24",
        "tap_home_vip E14C54 oval 24 24",
        "tap_home_vip_ash BDBDBD oval 24 24",
        "ucm_all_order_arrow_down 757575 down 12 8",
        "ucm_all_order_arrow_up E14C54 up 12 8",
        "ucm_check_normal BDBDBD oval 18 18",
        "ucm_check_select E14C54 oval 18 18",
        "ucm_check_select2 B71C1C oval 18 18",
        "ucm_coupon_expire 9E9E9E oval 56 56",
        "ucm_coupon_used 8D6E63 oval 56 56",
        "ucm_ic_back 212121 rect 20 20 返回",
        "ucm_ic_close 757575 oval 20 20 关闭",
        "ucm_ic_copy 1976D2 rect 16 16 复制",
        "ucm_ic_info 607D8B oval 14 14 说明",
        "ucm_ic_kefu 00897B oval 24 24 客服",
        "ucm_ic_location 1976D2 oval 16 16 地图",
        "ucm_ic_weed_after EA0D09 oval 16 16",
        "ucm_ic_weed_pre BDBDBD oval 16 16",
        "ucm_icon_order_food FF9800 oval 20 20",
        "ucm_icon_order_hotel 1E88E5 oval 20 20",
        "ucm_icon_order_other 8E24AA oval 20 20",
        "ucm_icon_order_package 43A047 oval 20 20",
        "ucm_order_coupon_cancle_bg_stroke_shape_20 FBE9EA round4 24 8",
        "ucm_order_type_cancle_bg EEEEEE round4 24 8",
        "ucm_order_type_red_bg E14C54 round4 24 8",
        "ucm_order_type_unselect_shape F5F5F5 round2 12 6",
        "ucm_red_solider_corner_bg E14C54 round4 24 8",
        "ucm_refund__operate_bg E14C54 rect 24 8",
        "ucm_refund__operate_bg_disable 8C8C8C rect 24 8",
        "ucm_travel_icon 00ACC1 oval 28 28",
    };

    public static void main(String[] args) throws Exception {
        // Set before any AWT class starts up, so fonts and BufferedImage graphics work on a
        // machine with no display.
        System.setProperty("java.awt.headless", "true");
        // A relative path, so it is resolved against the working directory.
        Path res = Paths.get("src/main/res");
        Font font;
        // The font is read once, and the try closes the jar as soon as createFont has consumed the
        // stream. If the jar is missing, the constructor throws before any resource file has been
        // touched.
        try (JarFile jar = new JarFile(System.getProperty("user.home")
                + "/.m2/repository/org/robolectric/nativeruntime-dist-compat/1.0.19/nativeruntime-dist-compat-1.0.19.jar")) {
            font = Font.createFont(Font.TRUETYPE_FONT, jar.getInputStream(jar.getEntry("fonts/DroidSansFallback.ttf")));
        }
        // Rows are handled one at a time in table order. An exception partway through leaves the
        // earlier rows' files already written.
        for (String row : TABLE) {
            // Fields must be separated by exactly one space, and a word must itself hold no space.
            // Otherwise the indexes below read the wrong field.
            String[] f = row.split(" ");
            // A sixth field, when present, is the word. Five-field rows get null, which skips the
            // text step.
            String name = f[0], shape = f[2], word = f.length > 5 ? f[5] : null;
            // Color(int) takes the low 24 bits as RGB and makes the colour opaque. So E14C54
            // parses to red 0xE1, green 0x4C, blue 0x54.
            Color colour = new Color(Integer.parseInt(f[1], 16));
            int w = Integer.parseInt(f[3]), h = Integer.parseInt(f[4]);
            // && binds tighter than ||, so any row with a word is fine. Without a word, only a
            // non-rect shape of at most 96 dp qualifies. Examples: rect 360 180 gives false,
            // round8 120 120 gives false (120 > 96), and oval 64 64 gives true.
            boolean fine = word != null || !shape.equals("rect") && Math.max(w, h) <= 96;
            int s = fine ? 3 : 1;
            String dir = fine ? "drawable-xxhdpi" : "drawable";
            // The XML of the same name is removed so the name resolves only to the PNG written
            // below.
            Files.deleteIfExists(res.resolve("drawable/" + name + ".xml"));
            // Deletes the PNG in the folder this row does not use. This way the name ends up at
            // one density only, even if the row's size or shape now puts it in the other folder.
            Files.deleteIfExists(res.resolve((fine ? "drawable" : "drawable-xxhdpi") + "/" + name + ".png"));
            // ARGB starts fully transparent, so everything outside the filled shape stays clear.
            // Example: a 24 dp icon at s = 3 becomes a 72 × 72 image.
            BufferedImage img = new BufferedImage(w * s, h * s, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = img.createGraphics();
            // Antialiasing softens the curved and slanted edges and the glyphs. Plain rectangles
            // on whole pixels come out the same either way.
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setColor(colour);
            // The outline is built in pixel units, with s passed only so round corners can be
            // scaled to dp.
            g.fill(shape(shape, w * s, h * s, s));
            if (word != null) {
                // Inside an oval only its middle ~70% is clear of the edge.
                double room = shape.equals("oval") ? 0.7 : 0.85;
                // The size is limited by height (80% of the free band) and by the width share per
                // character. Example: fm_ic_more, a 28×16 rect at s = 3 with room 0.85, gives
                // min(48·0.85·0.8 = 32.64, 84·0.85/2 = 35.7) = 32.64. lm_ic_login_zfb, a 48×48
                // oval with room 0.7 and three characters, gives min(80.64, 33.6) = 33.6.
                float size = (float) Math.min(h * s * room * 0.8, w * s * room / word.length());
                g.setFont(font.deriveFont(size));
                g.setColor(textColour(colour));
                // The visual bounds are the ink box of the glyphs relative to the baseline origin.
                // They are used instead of font metrics so the letters themselves, not the line
                // box, end up centred.
                Rectangle2D b = g.getFont().createGlyphVector(g.getFontRenderContext(), word).getVisualBounds();
                // Subtracting the bounds' x and y, where y is negative above the baseline, shifts
                // the origin. This puts the ink box's top-left at half the leftover space on each
                // axis.
                g.drawString(word, (float) ((w * s - b.getWidth()) / 2 - b.getX()), (float) ((h * s - b.getHeight()) / 2 - b.getY()));
            }
            // Releases the graphics context before the image is encoded; nothing more is drawn on
            // it.
            g.dispose();
            // Does nothing when the folder already exists.
            Files.createDirectories(res.resolve(dir));
            ImageIO.write(img, "png", res.resolve(dir + "/" + name + ".png").toFile());
        }
    }

    /**
     * Returns an outline filling the whole w × h pixel box, in pixels. The triangle points use
     * integer halves, so an odd size rounds the tip down. Example: up 12 8 at s = 3 gives the
     * corners (0,24), (18,0) and (36,24).
     */
    static Shape shape(String shape, int w, int h, int s) {
        switch (shape) {
            case "oval": return new Ellipse2D.Double(0, 0, w, h);
            case "rect": return new Rectangle(0, 0, w, h);
            case "up": return new Polygon(new int[]{0, w / 2, w}, new int[]{h, 0, h}, 3);
            case "down": return new Polygon(new int[]{0, w / 2, w}, new int[]{0, h, 0}, 3);
            // The tip sits on the right edge at half height. For right 8 14 at s = 3 that is
            // (24,21).
            case "right": return new Polygon(new int[]{0, w, 0}, new int[]{0, h / 2, h}, 3);
            // Whatever follows the first five characters is taken as N, so round8 gives 8. A
            // shorter name, such as a misspelt oval, throws instead.
            default: // roundN
                // RoundRectangle2D takes arc diameters, so the radius N dp is doubled and scaled.
                // Example: round4 at s = 3 gives a 24 px arc, which is a 12 px (4 dp) radius.
                double r = 2.0 * Integer.parseInt(shape.substring(5)) * s;
                return new RoundRectangle2D.Double(0, 0, w, h, r, r);
        }
    }

    /** White where it stands out at least 3.5:1 (the fills with words are dark or light enough), else near-black. */
    static Color textColour(Color c) {
        // 1.05 / (L + 0.05) is the contrast ratio of white, whose luminance is 1, against the
        // fill. Example: 757575 has L ≈ 0.178, giving a ratio of about 4.6, so the text is white.
        // FFFFFF has L = 1, giving a ratio of 1, so the text is 212121.
        return 1.05 / (luminance(c) + 0.05) >= 3.5 ? Color.WHITE : new Color(0x212121);
    }

    /**
     * Relative luminance from 0 for black to 1 for white, as used in the WCAG contrast formula.
     */
    static double luminance(Color c) {
        double[] v = {c.getRed(), c.getGreen(), c.getBlue()};
        for (int i = 0; i < 3; i++) {
            v[i] /= 255;
            // Converts a gamma-encoded sRGB channel to linear light. There is a straight segment
            // below the threshold and a 2.4 power curve above it. Example: 0x75 → 0.459 → about
            // 0.178.
            v[i] = v[i] <= 0.03928 ? v[i] / 12.92 : Math.pow((v[i] + 0.055) / 1.055, 2.4);
        }
        // The weights reflect how bright the eye finds each linear channel, with green counting
        // most and blue least.
        return 0.2126 * v[0] + 0.7152 * v[1] + 0.0722 * v[2];
    }
}
