/*
 * Maps the app module's layout resources to their data-binding classes and translates root-view
 * tags and binding-variable ids back to names. Each layout resource id is first turned into a
 * small local id (1 to 41) through INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then
 * checks the root view's tag against the one string that layout must carry before building its
 * binding. Layouts this module does not know come back as null, and collectDependencies lists the
 * mappers of the other modules whose layouts the caller can try next. The two nested holder
 * classes supply the reverse tables for getLayoutId and convertBrIdToString.
 */
package cc.dratevia.matrix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.dratevia.matrix.databinding.ActivityErrorBindingImpl;
import cc.dratevia.matrix.databinding.ActivityMainBindingImpl;
import cc.dratevia.matrix.databinding.ActivityTestBindingImpl;
import cc.dratevia.matrix.databinding.ActivityWelcomeBindingImpl;
import cc.dratevia.matrix.databinding.ExpressDetailFragmentBindingImpl;
import cc.dratevia.matrix.databinding.ExpressDetailFragmentHeaderBindingImpl;
import cc.dratevia.matrix.databinding.FragmentAddtodoBindingImpl;
import cc.dratevia.matrix.databinding.FragmentCollectBindingImpl;
import cc.dratevia.matrix.databinding.FragmentIntegralBindingImpl;
import cc.dratevia.matrix.databinding.FragmentListBindingImpl;
import cc.dratevia.matrix.databinding.FragmentLoginBindingImpl;
import cc.dratevia.matrix.databinding.FragmentLookinfoBindingImpl;
import cc.dratevia.matrix.databinding.FragmentMainBindingImpl;
import cc.dratevia.matrix.databinding.FragmentMeBindingImpl;
import cc.dratevia.matrix.databinding.FragmentProjectBindingImpl;
import cc.dratevia.matrix.databinding.FragmentRegisterBindingImpl;
import cc.dratevia.matrix.databinding.FragmentSearchBindingImpl;
import cc.dratevia.matrix.databinding.FragmentShareAriticleBindingImpl;
import cc.dratevia.matrix.databinding.FragmentSystemBindingImpl;
import cc.dratevia.matrix.databinding.FragmentViewpagerBindingImpl;
import cc.dratevia.matrix.databinding.FragmentWebBindingImpl;
import cc.dratevia.matrix.databinding.GoodsDetailFragmentBindingImpl;
import cc.dratevia.matrix.databinding.GoodsIncludeRecommendBindingImpl;
import cc.dratevia.matrix.databinding.IncludeListBindingImpl;
import cc.dratevia.matrix.databinding.IncludeRecyclerviewBindingImpl;
import cc.dratevia.matrix.databinding.MainFragmentBindingImpl;
import cc.dratevia.matrix.databinding.MeFragmentBindingImpl;
import cc.dratevia.matrix.databinding.MeFragmentHeaderBindingImpl;
import cc.dratevia.matrix.databinding.MeIncludeHbBindingImpl;
import cc.dratevia.matrix.databinding.MeIncludeMineBindingImpl;
import cc.dratevia.matrix.databinding.MeIncludeOrderBindingImpl;
import cc.dratevia.matrix.databinding.MeIncludePartnersBindingImpl;
import cc.dratevia.matrix.databinding.OrderDetailFragmentBindingImpl;
import cc.dratevia.matrix.databinding.OrderDetailFragmentHeaderBindingImpl;
import cc.dratevia.matrix.databinding.OrderFragmentBindingImpl;
import cc.dratevia.matrix.databinding.OrderListFragmentBindingImpl;
import cc.dratevia.matrix.databinding.PayResultFragmentBindingImpl;
import cc.dratevia.matrix.databinding.PayResultFragmentHeaderBindingImpl;
import cc.dratevia.matrix.databinding.ShopDetailFragmentBindingImpl;
import cc.dratevia.matrix.databinding.ShopDetailFragmentHeaderBindingImpl;
import cc.dratevia.matrix.databinding.WechatLoginFragmentBindingImpl;
import cc.iheying.jhs.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 upward with no gaps. Zero is left unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYERROR = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYTEST = 3;

  private static final int LAYOUT_ACTIVITYWELCOME = 4;

  private static final int LAYOUT_EXPRESSDETAILFRAGMENT = 5;

  private static final int LAYOUT_EXPRESSDETAILFRAGMENTHEADER = 6;

  private static final int LAYOUT_FRAGMENTADDTODO = 7;

  private static final int LAYOUT_FRAGMENTCOLLECT = 8;

  private static final int LAYOUT_FRAGMENTINTEGRAL = 9;

  private static final int LAYOUT_FRAGMENTLIST = 10;

  private static final int LAYOUT_FRAGMENTLOGIN = 11;

  private static final int LAYOUT_FRAGMENTLOOKINFO = 12;

  private static final int LAYOUT_FRAGMENTMAIN = 13;

  private static final int LAYOUT_FRAGMENTME = 14;

  private static final int LAYOUT_FRAGMENTPROJECT = 15;

  private static final int LAYOUT_FRAGMENTREGISTER = 16;

  private static final int LAYOUT_FRAGMENTSEARCH = 17;

  /**
   * The constant keeps this spelling while the layout and tag use "share_ariticle". Only the
   * resource id and the tag string take part in matching, so the constant's name has no effect on
   * lookup.
   */
  private static final int LAYOUT_FRAGMENTSHAREARICTLE = 18;

  private static final int LAYOUT_FRAGMENTSYSTEM = 19;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 20;

  private static final int LAYOUT_FRAGMENTWEB = 21;

  private static final int LAYOUT_GOODSDETAILFRAGMENT = 22;

  private static final int LAYOUT_GOODSINCLUDERECOMMEND = 23;

  private static final int LAYOUT_INCLUDELIST = 24;

  private static final int LAYOUT_INCLUDERECYCLERVIEW = 25;

  private static final int LAYOUT_MAINFRAGMENT = 26;

  private static final int LAYOUT_MEFRAGMENT = 27;

  private static final int LAYOUT_MEFRAGMENTHEADER = 28;

  private static final int LAYOUT_MEINCLUDEHB = 29;

  private static final int LAYOUT_MEINCLUDEMINE = 30;

  private static final int LAYOUT_MEINCLUDEORDER = 31;

  private static final int LAYOUT_MEINCLUDEPARTNERS = 32;

  private static final int LAYOUT_ORDERDETAILFRAGMENT = 33;

  private static final int LAYOUT_ORDERDETAILFRAGMENTHEADER = 34;

  private static final int LAYOUT_ORDERFRAGMENT = 35;

  private static final int LAYOUT_ORDERLISTFRAGMENT = 36;

  private static final int LAYOUT_PAYRESULTFRAGMENT = 37;

  private static final int LAYOUT_PAYRESULTFRAGMENTHEADER = 38;

  private static final int LAYOUT_SHOPDETAILFRAGMENT = 39;

  private static final int LAYOUT_SHOPDETAILFRAGMENTHEADER = 40;

  /**
   * This is the highest local id, and the 41 entries fix the initial capacities of both lookup
   * tables below. Adding a layout needs four matching edits: a new constant here, an entry in the
   * static block, a case in getDataBinder and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_WECHATLOGINFRAGMENT = 41;

  /**
   * Keys are the app's R.layout ids and values are the local ids above. Starting at capacity 41
   * means the static block fills it without the array growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each line pairs a resource id with its local id. A layout that is missing here makes
    // getDataBinder return null even when a switch case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.express_detail_fragment, LAYOUT_EXPRESSDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.express_detail_fragment_header, LAYOUT_EXPRESSDETAILFRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_addtodo, LAYOUT_FRAGMENTADDTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral, LAYOUT_FRAGMENTINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lookinfo, LAYOUT_FRAGMENTLOOKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project, LAYOUT_FRAGMENTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_ariticle, LAYOUT_FRAGMENTSHAREARICTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system, LAYOUT_FRAGMENTSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_detail_fragment, LAYOUT_GOODSDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_include_recommend, LAYOUT_GOODSINCLUDERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_list, LAYOUT_INCLUDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recyclerview, LAYOUT_INCLUDERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment, LAYOUT_MEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_header, LAYOUT_MEFRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_include_hb, LAYOUT_MEINCLUDEHB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_include_mine, LAYOUT_MEINCLUDEMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_include_order, LAYOUT_MEINCLUDEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_include_partners, LAYOUT_MEINCLUDEPARTNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_fragment, LAYOUT_ORDERDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_fragment_header, LAYOUT_ORDERDETAILFRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment, LAYOUT_ORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_list_fragment, LAYOUT_ORDERLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_result_fragment, LAYOUT_PAYRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_result_fragment_header, LAYOUT_PAYRESULTFRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_detail_fragment, LAYOUT_SHOPDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_detail_fragment_header, LAYOUT_SHOPDETAILFRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wechat_login_fragment, LAYOUT_WECHATLOGINFRAGMENT);
  }

  /**
   * Returns the mappers of the library and sibling modules, so layouts that this class answers
   * with null can still be bound by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cc.dratevia.base.DataBinderMapperImpl());
    result.add(new cc.dratevia.sub.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. It first turns the resource id into a local id,
   * then requires the view's tag to equal that layout's expected tag before calling the binding's
   * constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here. For example, a layout from another module is absent from
    // the table, gets 0 and falls through to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so foreign
      // layouts never reach the null-tag exception.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, not a miss: the method throws
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same rule: an exact string match on the tag builds the binding, and
      // any other tag throws IllegalArgumentException with the tag that was received. For example,
      // R.layout.fragment_web maps to 21, the tag must be "layout/fragment_web_0", and the result
      // is a FragmentWebBindingImpl.
      switch(localizedLayoutId) {
        // equals is called on the literal, not on the tag, so a tag of a type other than String
        // simply fails the match and leads to the throw.
        case  LAYOUT_ACTIVITYERROR: {
          if ("layout/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingImpl(component, view);
          }
          // Reaching this line means the layout id matched but the view was inflated with a
          // different tag. Throwing here keeps a binding from being built over the wrong view
          // tree.
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPRESSDETAILFRAGMENT: {
          if ("layout/express_detail_fragment_0".equals(tag)) {
            return new ExpressDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for express_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPRESSDETAILFRAGMENTHEADER: {
          if ("layout/express_detail_fragment_header_0".equals(tag)) {
            return new ExpressDetailFragmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for express_detail_fragment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTODO: {
          if ("layout/fragment_addtodo_0".equals(tag)) {
            return new FragmentAddtodoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_addtodo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECT: {
          if ("layout/fragment_collect_0".equals(tag)) {
            return new FragmentCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRAL: {
          if ("layout/fragment_integral_0".equals(tag)) {
            return new FragmentIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKINFO: {
          if ("layout/fragment_lookinfo_0".equals(tag)) {
            return new FragmentLookinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lookinfo is invalid. Received: " + tag);
        }
        // The layout is fragment_main, which is separate from main_fragment (local id 26). Each
        // has its own tag and binding class.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECT: {
          if ("layout/fragment_project_0".equals(tag)) {
            return new FragmentProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREARICTLE: {
          if ("layout/fragment_share_ariticle_0".equals(tag)) {
            return new FragmentShareAriticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_ariticle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEM: {
          if ("layout/fragment_system_0".equals(tag)) {
            return new FragmentSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGER: {
          if ("layout/fragment_viewpager_0".equals(tag)) {
            return new FragmentViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDETAILFRAGMENT: {
          if ("layout/goods_detail_fragment_0".equals(tag)) {
            return new GoodsDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSINCLUDERECOMMEND: {
          if ("layout/goods_include_recommend_0".equals(tag)) {
            return new GoodsIncludeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_include_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELIST: {
          if ("layout/include_list_0".equals(tag)) {
            return new IncludeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_list is invalid. Received: " + tag);
        }
        // This is the one layout whose binding constructor takes an array of views. The single
        // view is wrapped in a one-element array, and the View[] overload below handles the case
        // where several root views are given.
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            return new IncludeRecyclerviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENT: {
          if ("layout/main_fragment_0".equals(tag)) {
            return new MainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENT: {
          if ("layout/me_fragment_0".equals(tag)) {
            return new MeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment is invalid. Received: " + tag);
        }
        // Header layouts such as this one have their own local ids and tags, separate from their
        // parent fragment layouts, so each gets its own binding class.
        case  LAYOUT_MEFRAGMENTHEADER: {
          if ("layout/me_fragment_header_0".equals(tag)) {
            return new MeFragmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MEINCLUDEHB: {
          if ("layout/me_include_hb_0".equals(tag)) {
            return new MeIncludeHbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_include_hb is invalid. Received: " + tag);
        }
        case  LAYOUT_MEINCLUDEMINE: {
          if ("layout/me_include_mine_0".equals(tag)) {
            return new MeIncludeMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_include_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_MEINCLUDEORDER: {
          if ("layout/me_include_order_0".equals(tag)) {
            return new MeIncludeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_include_order is invalid. Received: " + tag);
        }
        case  LAYOUT_MEINCLUDEPARTNERS: {
          if ("layout/me_include_partners_0".equals(tag)) {
            return new MeIncludePartnersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_include_partners is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILFRAGMENT: {
          if ("layout/order_detail_fragment_0".equals(tag)) {
            return new OrderDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILFRAGMENTHEADER: {
          if ("layout/order_detail_fragment_header_0".equals(tag)) {
            return new OrderDetailFragmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_fragment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENT: {
          if ("layout/order_fragment_0".equals(tag)) {
            return new OrderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERLISTFRAGMENT: {
          if ("layout/order_list_fragment_0".equals(tag)) {
            return new OrderListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYRESULTFRAGMENT: {
          if ("layout/pay_result_fragment_0".equals(tag)) {
            return new PayResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_result_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYRESULTFRAGMENTHEADER: {
          if ("layout/pay_result_fragment_header_0".equals(tag)) {
            return new PayResultFragmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_result_fragment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPDETAILFRAGMENT: {
          if ("layout/shop_detail_fragment_0".equals(tag)) {
            return new ShopDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPDETAILFRAGMENTHEADER: {
          if ("layout/shop_detail_fragment_header_0".equals(tag)) {
            return new ShopDetailFragmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_detail_fragment_header is invalid. Received: " + tag);
        }
        // This is the last case. Local ids that match no case leave the switch and reach the null
        // below, which can only happen if the table and the cases disagree.
        case  LAYOUT_WECHATLOGINFRAGMENT: {
          if ("layout/wechat_login_fragment_0".equals(tag)) {
            return new WechatLoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wechat_login_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper has no binding for the layout. It is reached both for layouts
    // absent from INTERNAL_LAYOUT_ID_LOOKUP and for a local id with no case.
    return null;
  }

  /**
   * This is the reverse of the root-tag check: it turns a tag such as "layout/me_fragment_0" into
   * R.layout.me_fragment. It returns 0 when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null tag is handled here before the map is touched, so a view without a tag yields 0
    // instead of an exception.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys triggers InnerLayoutIdLookup's static initializer on first use, so the tag map
    // is only built when a tag lookup actually happens.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The method returns int, and the conditional avoids unboxing a null Integer when the tag is
    // unknown.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. Ids outside 0 to 4 give null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds bindings for layouts inflated into more than one root view. Only include_recyclerview
   * is handled here; any other known layout falls out of the switch and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which rules out an index error
    // on empty input.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same local-id table as the single-view overload is used, so an unknown layout id gives 0
    // and skips straight to the null below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array are passed to the
      // binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            // The whole array goes to the binding, unlike the single-view overload, which wraps
            // its one view.
            return new IncludeRecyclerviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned for unknown layouts and for known layouts that this overload does not build
    // from several views.
    return null;
  }

  /**
   * A nested holder, so the id-to-name table is filled only when convertBrIdToString first reads
   * it, following Java's lazy class initialization.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five entries, ids 0 through 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is the "_all" entry, with no variable name of its own. Ids 2, 3 and 4 are distinct
      // names, and the case difference between "viewModel" and "viewmodel" keeps them separate
      // entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "viewmodel");
      sKeys.put(4, "vm");
    }
  }

  /**
   * A nested holder for the tag-to-layout map, built on the first getLayoutId call with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map starts at capacity 41, which HashMap rounds up to 64 buckets with a resize threshold
     * of 48 (64 × 0.75). The 41 entries below therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each tag string must be the same one that getDataBinder compares for that layout.
      // Otherwise getLayoutId and getDataBinder would disagree about which tag belongs to which
      // layout.
      sKeys.put("layout/activity_error_0", R.layout.activity_error);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/express_detail_fragment_0", R.layout.express_detail_fragment);
      sKeys.put("layout/express_detail_fragment_header_0", R.layout.express_detail_fragment_header);
      sKeys.put("layout/fragment_addtodo_0", R.layout.fragment_addtodo);
      sKeys.put("layout/fragment_collect_0", R.layout.fragment_collect);
      sKeys.put("layout/fragment_integral_0", R.layout.fragment_integral);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_lookinfo_0", R.layout.fragment_lookinfo);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_project_0", R.layout.fragment_project);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_share_ariticle_0", R.layout.fragment_share_ariticle);
      sKeys.put("layout/fragment_system_0", R.layout.fragment_system);
      sKeys.put("layout/fragment_viewpager_0", R.layout.fragment_viewpager);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/goods_detail_fragment_0", R.layout.goods_detail_fragment);
      sKeys.put("layout/goods_include_recommend_0", R.layout.goods_include_recommend);
      sKeys.put("layout/include_list_0", R.layout.include_list);
      sKeys.put("layout/include_recyclerview_0", R.layout.include_recyclerview);
      sKeys.put("layout/main_fragment_0", R.layout.main_fragment);
      sKeys.put("layout/me_fragment_0", R.layout.me_fragment);
      sKeys.put("layout/me_fragment_header_0", R.layout.me_fragment_header);
      sKeys.put("layout/me_include_hb_0", R.layout.me_include_hb);
      sKeys.put("layout/me_include_mine_0", R.layout.me_include_mine);
      sKeys.put("layout/me_include_order_0", R.layout.me_include_order);
      sKeys.put("layout/me_include_partners_0", R.layout.me_include_partners);
      sKeys.put("layout/order_detail_fragment_0", R.layout.order_detail_fragment);
      sKeys.put("layout/order_detail_fragment_header_0", R.layout.order_detail_fragment_header);
      sKeys.put("layout/order_fragment_0", R.layout.order_fragment);
      sKeys.put("layout/order_list_fragment_0", R.layout.order_list_fragment);
      sKeys.put("layout/pay_result_fragment_0", R.layout.pay_result_fragment);
      sKeys.put("layout/pay_result_fragment_header_0", R.layout.pay_result_fragment_header);
      sKeys.put("layout/shop_detail_fragment_0", R.layout.shop_detail_fragment);
      sKeys.put("layout/shop_detail_fragment_header_0", R.layout.shop_detail_fragment_header);
      // This is the last of the 41 entries, one for each local id above, and it mirrors the final
      // switch case.
      sKeys.put("layout/wechat_login_fragment_0", R.layout.wechat_login_fragment);
    }
  }
}
