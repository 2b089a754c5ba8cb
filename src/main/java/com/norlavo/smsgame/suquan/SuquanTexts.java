/*
 * Holds the game's fixed Vietnamese display strings in public static fields that other code reads
 * directly by index. The static initializer registers the class through Static.regClass and then
 * calls cinitclone, so every field is filled as soon as the class loads. clears sets every field
 * back to null, and a later call to cinitclone builds fresh arrays again; code that reads a field
 * between those two calls gets null. Several fields are parallel arrays that share indexes, and
 * several are two-part templates that a caller joins around a name or number.
 */
package com.norlavo.smsgame.suquan;

import unnamed.Static;
import unnamed.ResourceHolder;

public class SuquanTexts extends ResourceHolder {

    /**
     * Index-aligned with skillDescriptions: both hold twelve entries, so skillNames[i] and
     * skillDescriptions[i] describe the same skill.
     */
    public static String[] skillNames;
    public static String[] skillDescriptions;
    /**
     * Index-aligned with itemDescriptions, six entries each, so the name and description of one
     * item share an index.
     */
    public static String[] itemNames;
    public static String[] itemDescriptions;
    public static String[] heroDescriptions;
    /**
     * Rows have different lengths, two or three entries here, so a reader must use each row's own
     * length rather than a fixed column count.
     */
    public static String[][] creditsTable;
    public static String[] relicNames;
    public static String[] historyPartOne;
    public static String[] historyPartTwo;
    public static String[] statNames;
    public static String[] regionNames;
    public static String[] elementNames;
    /**
     * Declared as Object although it is assigned a String, so a caller needs a cast or toString to
     * use it as text.
     */
    public static Object greeting;
    public static String[] levelNames;
    /**
     * Two-part template: element 0 goes before a player name and element 1 after it.
     */
    public static String[] challengeMessage;
    public static String[] tradeMessage;
    public static String[] chatQuestions;
    public static String[] clothingCategories;
    public static String[] discardPrompt;
    /**
     * Ten rows, each a pair with a button label at index 0 and the reply text at index 1.
     */
    public static String[][] buttonReplies;
    public static String[] attributeSuffixes;
    public static String[] fightMessage;
    public static String[] repairMessage;
    public static String[] equipmentTypes;
    /**
     * A 2x3 grid of short stat labels; callers index it by row and column, so both dimensions must
     * stay this size for existing indexes to remain valid.
     */
    public static String[][] statAbbreviations;
    public static String[] reconsiderPrompt;

    /**
     * Builds brand-new arrays on every call and overwrites whatever each field held. It is public
     * so the strings can be rebuilt after clears has released them.
     */
    public static void cinitclone() {
        skillNames = new String[]{"Quả Cầu Lửa",
                "Mưa Thiên Thạch",
                "Lửa Địa Ngục",
                "Chuỗi Sét",
                "Khiên Sét",
                "Sấm Sét",
                "Mũi Tên Băng",
                "Cam Lộ Thủy",
                "Băng Phong",
                "asd1 ",
                "Hỏa Phụng",
                "asd3"};
        // The descriptions contain a literal '=' where the damage amount is written; nothing in
        // this class inserts a number there.
        skillDescriptions = new String[]{"Gây sát thương kẻ thù, lực sát thương bằng =, phá hủy tức thì 1 vùng diện tích 3x3ô trên bàn cờ.",
                "Gây sát thương kẻ thù, lực sát thương bằng =, phá hủy tức thì từ 3 đến 5 vùng diện tích 2x2ô trên bàn cờ.",
                "Gây sát thương kẻ thù, lực sát thương bằng =, phá hủy tức thì 2 vùng diện tích 4x4ô trên bàn cờ.",
                "Gây sát thương kẻ thù, lực sát thương bằng =, phá hủy tức thì từ 4 đến 8 ô trên bàn cờ.",
                "Hóa giải tất cả các đòn tấn công của kẻ thù. Tác dụng trong 6 lượt.",
                "Gây sát thương kẻ thù, lực sát thương bằng =, phá hủy tức thì từ 3 đến 6 vùng diện tích 3x3ô trên bàn cờ.",
                "Gây sát thương kẻ thù, lực sát thương bằng =, triệt tiêu một lượng nhỏ năng lượng của kẻ thù.",
                "Phục hồi 20% sinh lực cho bản thân. Phá hủy tất cả trái tim trên bàn cờ và hấp thụ sinh lực của trái tim bị hủy.",
                "Đóng băng kẻ thù trong 2 lượt, gây sát thương kẻ thù, lực sát thương bằng =, triệt tiêu một lượng lớn năng lượng của kẻ thù.",
                "asdasd1",
                "Gây sát thương cho đối, phá hủy vùng diện tích hình chữ nhật 3x8 kéo dài từ đáy bàn cờ đến đỉnh bàn cờ",
                "asdasdas3"
        };
        itemNames = new String[]{"Long Thần Kiếm.", "Nhân Sâm.", "Ngân Lượng.", "Quỷ Diện Giáp.", "Bình Thuốc.", "Ngọc Ấn"};
        itemDescriptions = new String[]{"Nhân đôi sức mạnh tấn công trong một lượt.",
                "Nhân đôi lượng máu cơ bản của võ tướng. Chỉ sử dụng một lần trong một trận đánh.",
                "Nhận thêm được 1000 vàng.",
                "Ngăn cản 3/4 lực tấn công của kẻ thù trong một lượt",
                "Hồi phục ngay lập tức 10% sinh lực. Chỉ sử dụng một lần trong một lượt.",
                "Được ưu tiên đi trước nếu sở hữu ngọc ấn. Tự động kích hoạt khi bắt đầu trận đánh."};
        heroDescriptions = new String[]{"Một hào kiệt mang trong người sức mạnh hủy diệt của Lửa.",
                "Đại đệ tử của Lôi Thần, có khả năng điều khiển sấm sét để tấn công kẻ thù hoặc bảo vệ bản thân.",
                "Mang trong người dòng máu của Thủy Thần, có thể tự hồi phục tổn thương và đóng băng kẻ thù.",
                "Đệ tử của Hỏa Phụng Tiên, sở hữu sức mạnh hủy diệt của Lửa.",
                "Nữ hào kiệt xuất chúng, có quyền năng gọi sấm sét để tấn công kẻ thù hoặc tự bảo vệ bản thân.",
                "Hậu duệ của Bắc Hải Long Vương, có thể tự trị thương hoặc làm ngưng tụ hơi nước để đóng băng kẻ thù."
        };

        // Each row begins with a section heading followed by the entries shown under it.
        creditsTable = new String[][]{{"Loạn 12 sứ quân v1.0", "2010 Sample Studio"},
                {"Thông tin và hỗ trợ", "http://support.example"},
                {"Kịch Bản Và Âm Thanh", "Phan Bảo Long"},
                {"Lập Trình", "Đặng Hữu Phúc", "Hoàng Gia Huy"},
                {"Đồ Họa", "Tô Kim Loan", "Mai Quốc Bình"},
                {"Kiểm Định", "Trần Minh Khoa"}
        };

        relicNames = new String[]{"Kính Bát Quái", "Khánh Kim Long", "Ngọc Bội", "Tượng Phật"};
        // Each element is one short display line. Single-space entries separate groups of lines,
        // so removing them would run the groups together. The twelve numbered rulers each take
        // three elements: name, territory, and a single-space separator.
        historyPartOne = new String[]{"Năm 944,",
                "Ngô Quyền mất",
                "Em vợ là",
                "Dương Tam Kha",
                "cướp ngôi",
                "tự lập mình làm vua,",
                "xưng Dương Bình Vương.",
                " ",
                "Từ khi Dương Tam Kha",
                "lấy ngôi nhà Ngô",
                "thủ lĩnh các nơi",
                "không chịu thuần phục,",
                "đua nhau nổi dậy",
                "chiếm cứ quận ấp.",
                "Đất nước loạn lạc...",
                " ",

                "Năm 950,",
                "Dương Bình Vương sai",
                "con thứ của Ngô Quyền",
                "là Ngô Xương Văn",
                "đi đánh Thái Bình.",
                "Ngô Xương Văn",
                "dẫn quân quay lại",
                "lật đổ Dương Tam Kha",
                "và lên ngôi vua,",
                "xưng là Nam Tấn Vương.",
                " ",
                "Năm 954,",
                "Ngô Xương Văn",
                "đi thảo phạt chư thần",
                "bị phục binh bắn chết.",
                " ",
                "Cháu của Xương Văn",
                "là Ngô Xương Xí",
                "nối nghiệp, nhưng",
                "thế lực ngày càng yếu ",
                "phải rút quân về giữ ",
                "đất Bình Kiều.",
                " ",
                "Năm 966,",
                "hình thành đầy đủ",
                "12 sứ quân",
                "chiếm giữ các",
                "địa phương:",
                " ",
                "1.Ngô Xương Xí", "chiếm Bình Kiều", " ",
                "2.Đỗ Cảnh Thạc", "chiếm Đỗ Động Giang", " ",
                "3.Trần Lãm", "giữ Bố Hải Khẩu", " ",
                "4.Kiều Công Hãn ", "giữ Phong Châu", " ",
                "5.Nguyễn Khoan", "chiếm Tam Đái", " ",
                "6.Ngô Nhật Khánh", "giữ Đường Lâm", " ",
                "7.Lý Khuê", "chiếm Siêu Loại", " ",
                "8.Nguyễn Thủ Tiệp", "giữ Tiên Du", " ",
                "9.Lã Đường", "chiếm Tế Giang", " ",
                "10.Nguyễn Siêu", "giữ Tây Phù Liệt", " ",
                "11.Kiều Thuận", "chiếm Hồi Hồ", " ",
                "12.Phạm Bạch Hổ", "giữ Đằng Châu", " ",
                "Cùng thời gian này,",
                "Đinh Bộ Lĩnh", "nổi dậy",
                "tập hợp dân chúng",
                "ở vùng Hoa Lư",
                "chờ thời cơ.",
                " ",
                "Để mở rộng căn cứ",
                "Đinh Bộ Lĩnh",
                "sang đầu quân",
                "cho Trần Lãm",
                "và được Trần Lãm",
                "gả con gái cho.",
                " ",
                "Sau đó,",
                "ông được Trần Lãm",
                "trao binh quyền và",
                "đưa quân về Hoa Lư,",
                "chiêu mộ tướng tài",
                "chống nhà Ngô",
                "và các sứ quân khác.",
                " ",
                "Hào Kiệt khắp nơi",
                "tụ về phò giúp,",
                "ngày ngày tập trận",
                "chờ cơ hội xuất quân",
                "......."
        };
        // Continues the same line-per-element story. The next-to-last element contains a literal
        // {s} token that this class never replaces.
        historyPartTwo = new String[]{"Năm 968,",
                "sau khi", "dẹp loạn 12 sứ quân.", " ",
                "Đinh Bộ Lĩnh",
                "lên ngôi Hoàng Đế,",
                "xưng là",
                "Đại Thắng Minh",
                "Hoàng Đế,",
                "tức Đinh Tiên Hoàng,",
                "đóng đô ở Hoa Lư.",
                " ",
                "Năm 971,",
                "Đinh Tiên Hoàng",
                "bắt đầu quy định",
                "cấp bậc văn võ",
                "trong triều đình.",
                " ",
                "Trong triều",
                "có sự tham gia",
                "của các nhà sư",
                "vì những đóng góp",
                "trong quá trình",
                "dẹp loạn 12 sứ quân.",
                " ",
                "Đinh Tiên Hoàng",
                "phong cho",
                "các quan văn võ:",
                " ",
                "- Nguyễn Bặc làm",
                " Định quốc công",
                " ",
                "- Lưu Cơ làm",
                "Đô hộ phủ sĩ sư",
                " ",
                "- Lê Hoàn làm",
                "Thập đạo tướng quân",
                " ",
                "- Ngô Chân Lưu làm",
                "Khuông việt đại sư",
                " ",
                "- Phạm Bạch Hổ làm",
                "Thân vệ đại tướng quân ",
                "- Phạm Cự Lạng làm",
                "Phòng ngự sứ tướng quân ",
                "- Bùi Quang Dũng làm",
                "Trấn đông tiết độ sứ- {s} làm ",
                "......"

        };
        // Four stat labels. statAbbreviations covers a different set of stats and is not
        // index-aligned with this array.
        statNames = new String[]{"Công", "Thủ", "Tốc độ", "Máu"};
        // Fourteen region names. The order here is not the order used in the numbered ruler list
        // of historyPartOne, so the two cannot share indexes.
        regionNames = new String[]{"Hoa Lư", "Kỳ Bố", "Bình Kiều", "Đằng Châu", "Đỗ Động Giang", "Tế Giang", "Siêu Loại", "Tây Phù Liệt", "Đường Lâm", "Cổ Loa", "Tiên Du", "Tam Đái", "Phong Châu", "Hồi Hồ"};
        elementNames = new String[]{"Hỏa", "Lôi", "Thủy"};
        // Stored as a String in the Object-typed field.
        greeting = "Ola!!!";
        levelNames = new String[]{"Siêu gà", "Bờm", "Ma lanh", "Tuyệt đỉnh"};
        // Same prefix and suffix layout as challengeMessage. For example, joining element 0, a
        // name, and element 1 gives the full waiting message with the name in quotes.
        challengeMessage = new String[]{"Đang khiêu chiến \"", "\". Vui lòng chờ..."};
        tradeMessage = new String[]{"Đang mời \"", "\" Giao dịch. Vui lòng chờ..."};
        // Seven independent prompts with no matching array, so any index from 0 to 6 is valid.
        chatQuestions = new String[]{"Bạn đang làm gì?",
                "Bạn đang nghĩ gì?",
                "Hôm nay có gì HOT?",
                "Ngoài trời đang...?",
                "Bạn đang xem gì?",
                "Hôm nay có gì vui?",
                "Nếu có 1 điều ước..."};
        clothingCategories = new String[]{"Đồ giành cho nam", "Đồ giành cho nữ", "Giành cho cả nam & nữ"};
        // Template wrapped around the name of the thing being discarded: element 0, then the name,
        // then element 1.
        discardPrompt = new String[]{"Bạn có chắc là muốn vứt bỏ ", " này không?"};
        // Each label's digit matches its row index, from 0 to 9.
        buttonReplies = new String[][]{{"Nút 0:", "He he"},
                {"Nút 1:", "Hi hi"},
                {"Nút 2:", "Chết mày chưa! cho mày chừa! Sợ chưa con"},
                {"Nút 3:", "Lùn mà lối hả con!"},
                {"Nút 4:", "Tưởng bở hả ku"},
                {"Nút 5:", "Tiếp chiêu nè!"},
                {"Nút 6:", "Cho mày an kẹo nè!"},
                {"Nút 7:", "Biến cho đẹp trời"},
                {"Nút 8:", "Xin tha cho em"},
                {"Nút 9:", "K chơi chưởng nha!"}
        };
        // Suffixes are appended directly after a number. Every entry except the last starts with a
        // space, so 15 plus the first entry reads "15 cường lực". The last entry starts with '%',
        // so 5 plus it reads "5% chí mạng".
        attributeSuffixes = new String[]{" cường lực", " nội lực", " thân pháp", " thể lực", " sức tấn công", " phòng thủ", " né tránh", "% chí mạng"};
        // The text goes around a second fighter's name: the first fighter's name, element 0, the
        // second name, then element 1.
        fightMessage = new String[]{" đang đánh nhau với ", ". Muốn xem trận đánh không?"};
        // The repair price goes between element 0 and element 1. Element 1 ends without a value,
        // so the caller appends the player's remaining balance after it.
        repairMessage = new String[]{"Bạn không đủ tiền sửa món đồ này. Bạn chỉ có thể sửa một phần món đồ này. Giá sửa chữa ", ". Số Ken còn hiện tại của bạn"};
        equipmentTypes = new String[]{"Nón", "Giáp", "Kiếm", "Thú cưng"};
        // Row 0 and row 1 each hold three abbreviated stat labels.
        statAbbreviations = new String[][]{{"Công", "C.Xác", "S.Lực"}, {"P.Thủ", "N.Tránh", "C.Mạng"}};
        // The caller puts its own text between element 0 and element 1.
        reconsiderPrompt = new String[]{"Bạn có ", " suy nghĩ lại!"};
    }

    static {
        // Runs before cinitclone, so registration happens before any field is filled.
        Static.regClass(12);
        cinitclone();
    }

    /**
     * Sets all twenty-six fields to null, including greeting and the two-dimensional tables. Until
     * cinitclone runs again, any indexed read of these fields throws NullPointerException.
     */
    public static void clears() {
        SuquanTexts.skillNames = null;
        SuquanTexts.skillDescriptions = null;
        SuquanTexts.itemNames = null;
        SuquanTexts.itemDescriptions = null;
        SuquanTexts.heroDescriptions = null;
        SuquanTexts.creditsTable = null;
        SuquanTexts.relicNames = null;
        SuquanTexts.historyPartOne = null;
        SuquanTexts.historyPartTwo = null;
        SuquanTexts.statNames = null;
        SuquanTexts.regionNames = null;
        SuquanTexts.elementNames = null;
        SuquanTexts.greeting = null;
        SuquanTexts.levelNames = null;
        SuquanTexts.challengeMessage = null;
        SuquanTexts.tradeMessage = null;
        SuquanTexts.chatQuestions = null;
        SuquanTexts.clothingCategories = null;
        SuquanTexts.discardPrompt = null;
        SuquanTexts.buttonReplies = null;
        SuquanTexts.attributeSuffixes = null;
        SuquanTexts.fightMessage = null;
        SuquanTexts.repairMessage = null;
        SuquanTexts.equipmentTypes = null;
        SuquanTexts.statAbbreviations = null;
        SuquanTexts.reconsiderPrompt = null;
    }

}
