/*
 * Fixed set of four permission-disclosure entries, each made of a title and one or more
 * explanation lines. All four are built once in the static initializer and exposed as constants.
 */
package app.permission;

public final class PermissionInfo {
    public static final PermissionInfo camera;
    public static final PermissionInfo thirdParty;
    public static final PermissionInfo deviceInfo;
    public static final PermissionInfo storage;

    public final String title;

    /**
     * These are the explanation lines for the title: deviceInfo has three, and each of the others
     * has one.
     */
    public final String[] items;

    static {
        camera = new PermissionInfo("相机权限", new String[]{"用于拍摄图片或者文档，便于提供拍照服务的目的"});
        thirdParty = new PermissionInfo("第三方SDK和服务", new String[]{"软件中包含了第三方SDK和服务。因此，第三方SDK和服务可能也会收集您的个人信息。第三方承诺仅在授权使用范围内使用您的信息，并对您的信息安全存储、严格保密。"});
        deviceInfo = new PermissionInfo("手机设备信息：（包含：IMEI/IMSI/设备Mac地址/IP地址/地理位置等等）", new String[]{"1、 用户手机应用异常信息上传bug和数据统计分析，用来改进产品功能和用户体验", "2、 收集设备识别码保障账号的唯一性、网络正常访问和应用数据安全。", "3、 手机设备Mac地址等设备信息用于帮助我们分析APP在不同终端的表现，用于适配更多不同终端设备。"});
        storage = new PermissionInfo("存储权限", new String[]{"用于读取/修改/删除/保存/上传/下载图片、文件等信息，以便于选取照片或者文件进行导入、存储目的"});
    }

    public PermissionInfo(String title, String[] items) {
        this.title = title;
        // The array is stored as given and the field is public, so callers can change elements of
        // these shared constants.
        this.items = items;
    }
}
