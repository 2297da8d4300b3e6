package purchase;

/** The VIP centre's scroll listener as MyScrollView holds it (VipCenterHolder; MyScrollView does the work). */
public interface VipListener {
}
