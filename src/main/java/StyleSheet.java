/*
 * Builds the program's named Style objects once, when the class initializes, and looks them up by
 * name for screens and items. The static block runs initStyles and then registerStyles, which
 * builds the styles that hold other styles as values and fills styleRegistry, a Hashtable keyed by
 * lowercase name; fallbackStyle then takes defaultStyle. findStyleByQuery tries a fixed order of
 * composite keys built from an item, its parent and a requested style name, falls back to
 * defaultStyle, and stores each answer back into the same table. loadImage keeps an optional
 * path-keyed image cache, and resetAll empties that cache and tells each registered style to
 * release its resources.
 */
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Screen;
import javax.microedition.midlet.MIDlet;

/**
 * Holds only static state and is never instantiated: final blocks subclassing and the private
 * constructor blocks construction, so every member is reached through the class name.
 */
public final class StyleSheet {

    /**
     * Path-keyed cache of Image objects filled by loadImage. It stays null until the first call
     * that asks for caching, so every reader checks it for null first. resetAll empties it but
     * keeps the table object, so later cached loads reuse that same Hashtable.
     */
    protected static Hashtable imageCache;
	
	/*
	 * Common decorations
	 */

	public final static Decoration topBar=new ImageDecoration(0xffffff,"/topbar.png",
     2, 20, 0, 35 );
    
    /**
     * Built once and shared: everything that reads plainBackground gets the same SolidBackground
     * and LookupInt instances. The style definitions below instead construct their own
     * SolidBackground and LookupInt each time, even when they pass the same 0xffffff value.
     */
    public final static Decoration plainBackground=new SolidBackground( new LookupInt(0xffffff, false));
	
    /**
     * Like topBar, this decoration is constructed by a static field initializer, which runs before
     * the static block that calls initStyles. An exception thrown by either constructor therefore
     * surfaces as a failure to initialize StyleSheet itself, and no style is built.
     */
    public final static Decoration experienceIcon=new IconDecoration(0xffffff,"/Exprienceicon.png",
    6, 0, -10);    		

    /**
     * A named null: passing noBackground or noBorder to a Style constructor is exactly the same as
     * passing null, which most definitions below write inline.
     */
    public final static Decoration noBackground=null;
    
    /**
     * defaultStyle is the only definition in this class that passes these two names instead of a
     * literal null.
     */
    public final static Border noBorder=null;

	/*
	 * Style definitions: each style is built from a name, a flag value, a background,
	 * a border and parallel arrays of attribute keys and their values.
	 */
	
  public static Style defaultStyle;
  /**
   * Every Style field stays null until the static block assigns it. Static initializers and static
   * blocks run in text order, and so do the statements inside initStyles and registerStyles, so
   * reading a field before its own assignment yields null. For that reason any style that holds
   * another style as a value has to be built after that style.
   */
  public static Style busyIndicator;
  public static Style empInfoText;
  public static Style browserTextItalic;
  public static Style browserOptionItem;
  public static Style logo1;
  public static Style logo2;
  public static Style helpScreen;
  public static Style submit;
  public static Style browserText;
  public static Style browserChoiceGroupExclusive;
  public static Style browserRadio;
  public static Style browserTextCode;
  public static Style browserChoiceGroupMultiple;
  public static Style load;
  public static Style browserTextBoldItalic;
  public static Style browserTextBold;
  public static Style selectedImage;
  public static Style browserOption;
  public static Style scrollBar;
  public static Style infoText1;
  public static Style browser;
  public static Style headingText;
  public static Style searchText;
  public static Style rssDescriptionAlert;
  public static Style text3;
  public static Style alertContent;
  public static Style text4;
  public static Style text1;
  public static Style text2;
  public static Style text5;
  public static Style helpScreenText;
  public static Style homeScreen;
  public static Style infoText;
  public static Style registered;
  public static Style pinfoGreen;
  public static Style browserCheckbox;
  public static Style focused;
  public static Style keyDimension;
  public static Style keySpaceDimension;
  public static Style keyBlank;
  public static Style keyboard;
  public static Style keyboardView;
  public static Style keyboardViewHeader;
  public static Style list;
  public static Style radioBox;
  public static Style gauge;
  public static Style leftCommand;
  public static Style title;
  public static Style rightCommand;
  public static Style keyPressed;
  public static Style keyFocused;
  public static Style keySpacePressed;
  public static Style keySpaceFocused;
  public static Style keyRowFocused;
  public static Style keyboardViewSubmitFocused;
  public static Style keyboardViewSubmitPressed;
  public static Style keyboardViewDisplayFocused;
  public static Style searchListTitle;
  public static Style myScreenFall1Focused;
  public static Style helpText4Focused;
  public static Style helpText3Focused;
  public static Style submit2Focused;
  public static Style watchListTitle;
  public static Style myListPresentFocused;
  public static Style user1Focused;
  public static Style predictionListTitle;
  public static Style myScreenRedFocused;
  public static Style textField1Focused;
  public static Style predictFormTitle;
  public static Style myListAbsentFocused;
  public static Style myScreen1Focused;
  public static Style myScreenRise1Focused;
  public static Style menuItemFocused;
  public static Style changeListTitle;
  public static Style helpText7Focused;
  public static Style squareOffFocused;
  public static Style myScreenGreenFocused;
  public static Style submit1Focused;
  public static Style helpText2Focused;
  public static Style textField3Focused;
  public static Style hotListTitle;
  public static Style browserInputFocused;
  public static Style homeScreenItemFocused;
  public static Style myScreenFallFocused;
  public static Style myFocused;
  public static Style userFocused;
  public static Style myTitle;
  public static Style helpText6Focused;
  public static Style browserLinkFocused;
  public static Style searchFocused;
  public static Style menuItemPressed;
  public static Style pdwListTitle;
  public static Style helpText1Focused;
  public static Style textField2Focused;
  public static Style myScreenRiseFocused;
  public static Style browserChoiceGroupPopupFocused;
  public static Style menuBar;
  public static Style helpText1;
  public static Style helpText2;
  public static Style helpText3;
  public static Style helpText4;
  public static Style squareOff;
  public static Style helpText6;
  public static Style helpText7;
  public static Style browserChoiceGroupPopup;
  public static Style homeScreenItem;
  public static Style search;
  public static Style myScreenRise1;
  public static Style submit1;
  public static Style menu;
  public static Style submit2;
  public static Style menuItem;
  public static Style changeList;
  public static Style myScreenRise;
  public static Style textField3;
  public static Style textField2;
  public static Style hotList;
  public static Style textField1;
  public static Style myScreenFall1;
  public static Style myChart;
  public static Style searchList;
  public static Style myScreenGreen;
  public static Style myScreenFall;
  public static Style malert;
  public static Style pdwList;
  public static Style watchList;
  public static Style browserInput;
  public static Style myScreen1;
  public static Style browserLink;
  public static Style myLogo;
  public static Style myListPresent;
  public static Style myListAbsent;
  public static Style myScreenRed;
  public static Style predictForm;
  public static Style predictionList;
  public static Style user1;
  public static Style firstScreen;
  public static Style user;
  public static Style myForm;
  public static Style key;
  public static Style keySpace;
  public static Style keyShift;
  public static Style keyDelete;
  public static Style keyClear;
  public static Style keyAbc;
  public static Style key123;
  public static Style keyRow;
  public static Style keyboardViewSubmit;
  public static Style keyboardViewDisplay;

	/**
	 * This initializer must stay above the static block. registerStyles puts into this table while
	 * the class initializes, and a table declared further down would still be null at that point.
	 * The keys are the lowercase name strings given to each Style. findStyleByQuery later adds
	 * composite query keys to the same table. The 150 is only a starting capacity, and the table
	 * grows as entries arrive.
	 */
	static final Hashtable styleRegistry = new Hashtable(150);
	
	/**
	 * Receives the very same instance as defaultStyle once both passes finish. It is a separate
	 * public field, so reassigning it later changes nothing about the lookups in this class, which
	 * return defaultStyle directly whenever they miss.
	 */
	public static Style fallbackStyle;
	
	static {
		// The order of these two calls matters. registerStyles reads the focused, pressed, title
		// and command styles that initStyles assigns, and it registers fields from both passes.
		// Swapping the calls would store nulls as style values and make the registry puts fail,
		// because Hashtable rejects null values.
		initStyles();
		registerStyles();
		// Runs last so that it copies an already assigned defaultStyle and not null.
		fallbackStyle=defaultStyle;
	}
	
	private StyleSheet() {}	
	
	/**
	 * First pass. It builds the leaf styles and the focused, pressed, title and command styles
	 * that later definitions take as values. It also builds menuBar, helpText1 and helpText2,
	 * which already point at styles assigned earlier in this method. Each statement assigns one
	 * field that later statements may read, so moving a definition above one of the styles it
	 * refers to would store null as that value.
	 */
	private final static void initStyles() {
		// Empty key and value arrays plus null background and border. This is the style every
		// lookup in this class returns when nothing else matches, and also the instance
		// fallbackStyle receives.
		defaultStyle=new Style(
      "default",
      0,
      noBackground,
      noBorder,
      new short[] {
      },
      new Object[] {
      }  
    );
      
    // Keys and values pair by position: 39 takes a new Spinner, 277 takes 10, 278 takes 3 and 275
    // takes the image path. When either array is edited, both have to keep the same length and
    // order, or every later pair shifts onto the wrong key. The Spinner instance belongs to this
    // style alone.
    busyIndicator=new Style(
      "busyindicator",
      0,
      null,
      null,
      new short[] {
      39,
      277,
      278,
      275
     },
     
      new Object[] {
        new Spinner(),
        new Integer(10),
        new Integer(3),
        "/downlodingcircle.png"
    }
    
    );
      
      
    // Same three keys as helpScreenText, infoText and infoText1. Only the first Dimension differs:
    // 10 here and in helpScreenText, 6 in infoText and 4 in infoText1. headingText repeats this
    // set and adds -14 with 1.
    empInfoText=new Style(
      "empinfotext",
      0,
      null,
      null,
      new short[] {
      -4,
      -17,
      -15
     },
     
      new Object[] {
        new Dimension(10, true),
        new LookupInt(0xffffff, false),
        new Integer(8)
    }
    
    );
      
      
    // The browser text family all carry the single shared Style.BROWSER_VALUE object under key
    // 209. browserTextBold, browserTextItalic and browserTextBoldItalic add key -14 with 1, 2 and
    // 3 respectively, and browserTextBold also sets -17. browserTextCode instead sets key -16 to
    // 32.
    browserTextItalic=new Style(
      "browsertextitalic",
      0,
      null,
      null,
      new short[] {
      209,
      -14
     },
     
      new Object[] {
        Style.BROWSER_VALUE,
        new Integer(2)
    }
    
    );
      
      
    browserOptionItem=new Style(
      "browseroptionitem",
      0,
      null,
      null,
      new short[] {
      209
     },
     
      new Object[] {
        Style.BROWSER_VALUE
    }
    
    );
      
      
    logo1=new Style(
      "logo1",
      51,
      null,
      null,
      new short[] {
      -4
     },
     
      new Object[] {
        new Dimension(20, true)
    }
    
    );
      
      
    // Passes null for both arrays, where defaultStyle passes empty arrays. load, registered,
    // radioBox and myTitle use the same null form, so Style receives both shapes from this class.
    logo2=new Style(
      "logo2",
      35,
      null,
      null,
      null,
     
      null
    );
      
      
    // The SolidBackground wraps a LookupInt of 0x3D5E, the same value used by load, registered,
    // homeScreen, the list styles and the form styles. Each style builds its own instance, so
    // changing that value means editing every one of those definitions.
    helpScreen=new Style(
      "helpscreen",
      0,
      new SolidBackground(new LookupInt(0x3D5E, false)),
      null,
      new short[] {
      -9
     },
     
      new Object[] {
        new Dimension(1493, 100)
    }
    
    );
      
      
    // Flag 19 is shared by submit, submit1, submit2, their focused styles, squareOff and
    // squareOffFocused. Unlike the others in that group, this one has no style under key 1.
    submit=new Style(
      "submit",
      19,
      new SolidBackground(new LookupInt(0x132834, false)),
      null,
      new short[] {
      -17,
      -15,
      -4
     },
     
      new Object[] {
        new LookupInt(0xffffff, false),
        new Integer(8),
        new Dimension(10, true)
    }
    
    );
      
      
    // Its single entry is repeated unchanged in browserOptionItem, browserChoiceGroupExclusive,
    // browserRadio, browserChoiceGroupMultiple, browser, rssDescriptionAlert and browserCheckbox.
    // These differ only in their name strings, and browserOption also passes the flag value 2049
    // where the rest pass 0.
    browserText=new Style(
      "browsertext",
      0,
      null,
      null,
      new short[] {
      209
     },
     
      new Object[] {
        Style.BROWSER_VALUE
    }
    
    );
      
      
    browserChoiceGroupExclusive=new Style(
      "browserchoicegroupexclusive",
      0,
      null,
      null,
      new short[] {
      209
     },
     
      new Object[] {
        Style.BROWSER_VALUE
    }
    
    );
      
      
    browserRadio=new Style(
      "browserradio",
      0,
      null,
      null,
      new short[] {
      209
     },
     
      new Object[] {
        Style.BROWSER_VALUE
    }
    
    );
      
      
    browserTextCode=new Style(
      "browsertextcode",
      0,
      null,
      null,
      new short[] {
      209,
      -16
     },
     
      new Object[] {
        Style.BROWSER_VALUE,
        new Integer(32)
    }
    
    );
      
      
    browserChoiceGroupMultiple=new Style(
      "browserchoicegroupmultiple",
      0,
      null,
      null,
      new short[] {
      209
     },
     
      new Object[] {
        Style.BROWSER_VALUE
    }
    
    );
      
      
    load=new Style(
      "load",
      51,
      new SolidBackground(new LookupInt(0x3D5E, false)),
      null,
      null,
     
      null
    );
      
      
    browserTextBoldItalic=new Style(
      "browsertextbolditalic",
      0,
      null,
      null,
      new short[] {
      209,
      -14
     },
     
      new Object[] {
        Style.BROWSER_VALUE,
        new Integer(3)
    }
    
    );
      
      
    browserTextBold=new Style(
      "browsertextbold",
      0,
      null,
      null,
      new short[] {
      209,
      -14,
      -17
     },
     
      new Object[] {
        Style.BROWSER_VALUE,
        new Integer(1),
        new LookupInt(0x000000, false)
    }
    
    );
      
      
    // One of the few styles with a SolidBackground other than 0x3D5E, 0x132834 or 0xffffff; its
    // only attribute is the width-like Dimension under key -4.
    selectedImage=new Style(
      "selectedimage",
      51,
      new SolidBackground(new LookupInt(0x8F8F8F, false)),
      null,
      new short[] {
      -4
     },
     
      new Object[] {
        new Dimension(937, 100)
    }
    
    );
      
      
    browserOption=new Style(
      "browseroption",
      2049,
      null,
      null,
      new short[] {
      209
     },
     
      new Object[] {
        Style.BROWSER_VALUE
    }
    
    );
      
      
    // Key 120 occurs only in this definition. Its LookupInt is a separate value from the one
    // inside the SolidBackground.
    scrollBar=new Style(
      "scrollbar",
      0,
      new SolidBackground(new LookupInt(0xffffff, false)),
      null,
      new short[] {
      -4,
      120
     },
     
      new Object[] {
        new Dimension(13, true),
        new LookupInt(0xF8BB18, false)
    }
    
    );
      
      
    infoText1=new Style(
      "infotext1",
      0,
      null,
      null,
      new short[] {
      -4,
      -17,
      -15
     },
     
      new Object[] {
        new Dimension(4, true),
        new LookupInt(0xffffff, false),
        new Integer(8)
    }
    
    );
      
      
    browser=new Style(
      "browser",
      0,
      null,
      null,
      new short[] {
      209
     },
     
      new Object[] {
        Style.BROWSER_VALUE
    }
    
    );
      
      
    headingText=new Style(
      "headingtext",
      0,
      null,
      null,
      new short[] {
      -4,
      -14,
      -17,
      -15
     },
     
      new Object[] {
        new Dimension(10, true),
        new Integer(1),
        new LookupInt(0xffffff, false),
        new Integer(8)
    }
    
    );
      
      
    // searchText, text1, text2 and text3 share the flag, an IconDecoration on the same image path
    // and all five keys. They differ only in the first two Dimension values: searchText uses
    // (208,100) and (40,true), text1 uses (156,100) and (40,true), text2 uses (156,100) and
    // (849,100), and text3 uses (156,100) and (566,100).
    searchText=new Style(
      "searchtext",
      51,
      new IconDecoration(0xffffff,"/UserButton.png", 3, 0, 0),
      null,
      new short[] {
      -5,
      -4,
      -14,
      -17,
      -15
     },
     
      new Object[] {
        new Dimension(208, 100),
        new Dimension(40, true),
        new Integer(1),
        new LookupInt(0x000000, false),
        new Integer(8)
    }
    
    );
      
      
    rssDescriptionAlert=new Style(
      "rssdescriptionalert",
      0,
      null,
      null,
      new short[] {
      209
     },
     
      new Object[] {
        Style.BROWSER_VALUE
    }
    
    );
      
      
    text3=new Style(
      "text3",
      51,
      new IconDecoration(0xffffff,"/UserButton.png", 3, 0, 0),
      null,
      new short[] {
      -5,
      -4,
      -14,
      -17,
      -15
     },
     
      new Object[] {
        new Dimension(156, 100),
        new Dimension(566, 100),
        new Integer(1),
        new LookupInt(0x000000, false),
        new Integer(8)
    }
    
    );
      
      
    alertContent=new Style(
      "alertcontent",
      0,
      null,
      null,
      new short[] {
      -17,
      -15
     },
     
      new Object[] {
        new LookupInt(0xffffff, false),
        new Integer(8)
    }
    
    );
      
      
    // text5 puts key -6 with Dimension(2, true) in front of the same keys and uses 10 instead of
    // 15 under -4. Both end with -14 set to 1 and -15 set to 0, while most other text styles here
    // use 8 for -15.
    text4=new Style(
      "text4",
      1,
      new SolidBackground(new LookupInt(0xB2DFEE, false)),
      null,
      new short[] {
      -5,
      -2,
      -4,
      -14,
      -15
     },
     
      new Object[] {
        new Dimension(5, true),
        new Dimension(2, true),
        new Dimension(15, true),
        new Integer(1),
        new Integer(0)
    }
    
    );
      
      
    text1=new Style(
      "text1",
      51,
      new IconDecoration(0xffffff,"/UserButton.png", 3, 0, 0),
      null,
      new short[] {
      -5,
      -4,
      -14,
      -17,
      -15
     },
     
      new Object[] {
        new Dimension(156, 100),
        new Dimension(40, true),
        new Integer(1),
        new LookupInt(0x000000, false),
        new Integer(8)
    }
    
    );
      
      
    text2=new Style(
      "text2",
      51,
      new IconDecoration(0xffffff,"/UserButton.png", 3, 0, 0),
      null,
      new short[] {
      -5,
      -4,
      -14,
      -17,
      -15
     },
     
      new Object[] {
        new Dimension(156, 100),
        new Dimension(849, 100),
        new Integer(1),
        new LookupInt(0x000000, false),
        new Integer(8)
    }
    
    );
      
      
    text5=new Style(
      "text5",
      1,
      new SolidBackground(new LookupInt(0xB2DFEE, false)),
      null,
      new short[] {
      -6,
      -5,
      -2,
      -4,
      -14,
      -15
     },
     
      new Object[] {
        new Dimension(2, true),
        new Dimension(5, true),
        new Dimension(2, true),
        new Dimension(10, true),
        new Integer(1),
        new Integer(0)
    }
    
    );
      
      
    helpScreenText=new Style(
      "helpscreentext",
      0,
      null,
      null,
      new short[] {
      -4,
      -17,
      -15
     },
     
      new Object[] {
        new Dimension(10, true),
        new LookupInt(0xffffff, false),
        new Integer(8)
    }
    
    );
      
      
    // Shares most entries with list: a fresh Model under 62, (108,100) under -12, and "equal", 1,
    // 34 and 90 under keys 5, 4, 54 and 53. It differs by also setting -17, using (1093,100) for
    // -9 and holding an image path under key 10. list instead puts 1 under key 7 and adds 153 set
    // to 1.
    homeScreen=new Style(
      "homescreen",
      10240,
      new SolidBackground(new LookupInt(0x3D5E, false)),
      null,
      new short[] {
      -17,
      62,
      -12,
      -9,
      10,
      5,
      4,
      54,
      53
     },
     
      new Object[] {
        new LookupInt(0xffffff, false),
        new Model(),
        new Dimension(108, 100),
        new Dimension(1093, 100),
        "/menubutton.png",
        "equal",
        new Integer(1),
        new Integer(34),
        new Integer(90)
    }
    
    );
      
      
    infoText=new Style(
      "infotext",
      0,
      null,
      null,
      new short[] {
      -4,
      -17,
      -15
     },
     
      new Object[] {
        new Dimension(6, true),
        new LookupInt(0xffffff, false),
        new Integer(8)
    }
    
    );
      
      
    registered=new Style(
      "registered",
      0,
      new SolidBackground(new LookupInt(0x3D5E, false)),
      null,
      null,
     
      null
    );
      
      
    // Flag 6144 occurs only here. The IconDecoration names the same image path as the topBar
    // field, but it is a separate decoration object built with different arguments.
    pinfoGreen=new Style(
      "pinfogreen",
      6144,
      new IconDecoration(0xffffff,"/topbar.png", 3, 0, 0),
      null,
      new short[] {
      -4,
      -17,
      -15,
      -7
     },
     
      new Object[] {
        new Dimension(13, true),
        new LookupInt(0xDAE5FC, false),
        new Integer(8),
        new Dimension(10, true)
    }
    
    );
      
      
    browserCheckbox=new Style(
      "browsercheckbox",
      0,
      null,
      null,
      new short[] {
      209
     },
     
      new Object[] {
        Style.BROWSER_VALUE
    }
    
    );
      
      
    // Flag 2096 also appears on keyboardViewDisplay and keyboardViewDisplayFocused. Key 340 occurs
    // only in this definition.
    focused=new Style(
      "focused",
      2096,
      new SolidBackground(new LookupInt(0x9ACD, false)),
      null,
      new short[] {
      -17,
      -15,
      -5,
      -12,
      340
     },
     
      new Object[] {
        new LookupInt(0xffffff, false),
        new Integer(0),
        new Dimension(2, true),
        new Dimension(108, 100),
        new Dimension(120, true)
    }
    
    );
      
      
    // Identical in every argument to keyBlank. keySpaceDimension differs only in the second value,
    // 45 instead of 15, which matches the 45 that keySpace and its variants put under key 58.
    keyDimension=new Style(
      "keydimension",
      0,
      null,
      null,
      new short[] {
      144,
      58
     },
     
      new Object[] {
        new Dimension(15, true),
        new Dimension(15, true)
    }
    
    );
      
      
    keySpaceDimension=new Style(
      "keyspacedimension",
      0,
      null,
      null,
      new short[] {
      144,
      58
     },
     
      new Object[] {
        new Dimension(15, true),
        new Dimension(45, true)
    }
    
    );
      
      
    keyBlank=new Style(
      "keyblank",
      0,
      null,
      null,
      new short[] {
      144,
      58
     },
     
      new Object[] {
        new Dimension(15, true),
        new Dimension(15, true)
    }
    
    );
      
      
    // Dimension has two constructor forms in this class, (int, boolean) as here and (int, int) as
    // in (108, 100). When a value is copied from one style to another, its form has to be copied
    // too, because the two are not interchangeable spellings.
    keyboard=new Style(
      "keyboard",
      0,
      null,
      null,
      new short[] {
      -5,
      -4,
      -6
     },
     
      new Object[] {
        new Dimension(3, true),
        new Dimension(3, true),
        new Dimension(0, false)
    }
    
    );
      
      
    keyboardView=new Style(
      "keyboardview",
      51,
      new SolidBackground(new LookupInt(0xffffff, false)),
      null,
      new short[] {
      -6
     },
     
      new Object[] {
        new Dimension(0, false)
    }
    
    );
      
      
    // Key 381 takes the shared Style.COMMON_VALUE object, the same instance that menu, menuItem,
    // menuItemFocused, menuItemPressed and malert hold under their own keys.
    keyboardViewHeader=new Style(
      "keyboardviewheader",
      0,
      null,
      null,
      new short[] {
      4,
      -6,
      381
     },
     
      new Object[] {
        new Integer(2),
        new Dimension(0, false),
        Style.COMMON_VALUE
    }
    
    );
      
      
    // Template for the list screens. changeList, hotList, searchList, pdwList, watchList and
    // predictionList repeat these nine entries in the same order and put key 2, their own title
    // style, in front. Each of them gets its own new Model, so no two lists share one Model
    // instance.
    list=new Style(
      "list",
      10240,
      new SolidBackground(new LookupInt(0x3D5E, false)),
      null,
      new short[] {
      62,
      -12,
      -9,
      7,
      5,
      4,
      54,
      53,
      153
     },
     
      new Object[] {
        new Model(),
        new Dimension(108, 100),
        new Dimension(35, false),
        new Integer(1),
        "equal",
        new Integer(1),
        new Integer(34),
        new Integer(90),
        new Integer(1)
    }
    
    );
      
      
    // Null arrays with only a SolidBackground. Its LookupInt of 0xff0000 is also used, as a
    // separate instance, by browserLinkFocused under key -17.
    radioBox=new Style(
      "radiobox",
      0,
      new SolidBackground(new LookupInt(0xff0000, false)),
      null,
      null,
     
      null
    );
      
      
    // Key 17 occurs only here and holds a resource path string, not a decoration or Image.
    gauge=new Style(
      "gauge",
      0,
      null,
      null,
      new short[] {
      17
     },
     
      new Object[] {
        "/textbox.png"
    }
    
    );
      
      
    // Mirrors rightCommand. The flag, the keys and the values are the same except for the
    // decoration's image path and the third key: -2 here and -3 there, each paired with
    // Dimension(-40, true). menuBar and menu take both instances under keys 238 and 237, so these
    // two have to be assigned before either of those definitions runs.
    leftCommand=new Style(
      "leftcommand",
      8195,
      new IconDecoration(0xffffff,"/ShoftkeyPress.png", 3, 0, 0),
      null,
      new short[] {
      -5,
      32712,
      -2,
      -4,
      -14,
      -17,
      -15
     },
     
      new Object[] {
        new Dimension(0, false),
        new Dimension(83, 1000),
        new Dimension(-40, true),
        new Dimension(125, 100),
        new Integer(1),
        new LookupInt(0x000000, false),
        new Integer(8)
    }
    
    );
      
      
    // Template for the title styles. searchListTitle, watchListTitle, predictionListTitle,
    // predictFormTitle, changeListTitle, hotListTitle and pdwListTitle repeat all eleven keys and
    // values and change only the decoration's image path, so a layout change here has to be
    // repeated in each. Every copy builds its own Spacer under key 88. myChart, myLogo,
    // firstScreen and myForm hold this instance under key 2.
    title=new Style(
      "title",
      2051,
      new IconDecoration(0xffffff,"/topimage.png", 3, 0, 0),
      null,
      new short[] {
      209,
      -6,
      -5,
      -2,
      -3,
      -4,
      -16,
      -17,
      -15,
      88,
      388
     },
     
      new Object[] {
        Style.BROWSER_VALUE,
        new Dimension(2, false),
        new Dimension(416, 100),
        new Dimension(0, false),
        new Dimension(0, false),
        new Dimension(0, false),
        new Integer(64),
        new LookupInt(0xffffff, false),
        new Integer(8),
        new Spacer(),
        new Integer(34)
    }
    
    );
      
      
    rightCommand=new Style(
      "rightcommand",
      8195,
      new IconDecoration(0xffffff,"/Shoftkey.png", 3, 0, 0),
      null,
      new short[] {
      -5,
      32712,
      -3,
      -4,
      -14,
      -17,
      -15
     },
     
      new Object[] {
        new Dimension(0, false),
        new Dimension(83, 1000),
        new Dimension(-40, true),
        new Dimension(125, 100),
        new Integer(1),
        new LookupInt(0x000000, false),
        new Integer(8)
    }
    
    );
      
      
    // Shared pressed state for the single-width keys: key, keyShift, keyDelete, keyClear, keyAbc
    // and key123 all hold this one instance under key 292 and keyFocused under key 1. Compared
    // with keyFocused it adds a SolidBackground and uses 0xffffff under -17 in place of 0x000000.
    // The blank line inside the value array does not affect the pairing; there are still six keys
    // and six values.
    keyPressed=new Style(
      "keypressed",
      51,
      new SolidBackground(new LookupInt(0x000000, false)),
      new RectBorder(0x000000, 1),
      new short[] {
      -17,
      -15,
      32712,
      388,
      144,
      58
     },
     
      new Object[] {
        new LookupInt(0xffffff, false),
        new Integer(16),
        new Dimension(1, true),
        new Integer(51),
        new Dimension(15, true),
       
        new Dimension(15, true)
    }
    
    );
      
      
    // Same six keys as keyPressed but listed in a different order. Order inside the arrays matters
    // only for pairing each key with its value, so the two styles still set the same keys.
    keyFocused=new Style(
      "keyfocused",
      51,
      null,
      new RectBorder(0x000000, 1),
      new short[] {
      32712,
      -17,
      -15,
      388,
      144,
      58
     },
     
      new Object[] {
        new Dimension(1, true),
        new LookupInt(0x000000, false),
        new Integer(16),
        new Integer(51),
        new Dimension(15, true),
       
        new Dimension(15, true)
    }
    
    );
      
      
    // Like keyPressed, but with no 388 entry and 45 under key 58. keySpace holds it under key 292,
    // next to keySpaceFocused under key 1.
    keySpacePressed=new Style(
      "keyspacepressed",
      51,
      new SolidBackground(new LookupInt(0x000000, false)),
      new RectBorder(0x000000, 1),
      new short[] {
      -17,
      -15,
      32712,
      144,
      58
     },
     
      new Object[] {
        new LookupInt(0xffffff, false),
        new Integer(16),
        new Dimension(1, true),
        new Dimension(15, true),
        new Dimension(45, true)
    }
    
    );
      
      
    keySpaceFocused=new Style(
      "keyspacefocused",
      51,
      null,
      new RectBorder(0x000000, 1),
      new short[] {
      32712,
      -17,
      -15,
      144,
      58
     },
     
      new Object[] {
        new Dimension(1, true),
        new LookupInt(0x000000, false),
        new Integer(16),
        new Dimension(15, true),
        new Dimension(45, true)
    }
    
    );
      
      
    // Matches keyRow without the key 1 entry, and it has a Cursor instance of its own, separate
    // from the one keyRow builds.
    keyRowFocused=new Style(
      "keyrowfocused",
      3,
      null,
      null,
      new short[] {
      39,
      -6
     },
     
      new Object[] {
        new Cursor(),
        new Dimension(0, false)
    }
    
    );
      
      
    // Identical in every argument to keyboardViewSubmitPressed. keyboardViewSubmit holds this one
    // under key 1 and the pressed one under key 292, so the two stay separate objects and can be
    // edited independently.
    keyboardViewSubmitFocused=new Style(
      "keyboardviewsubmitfocused",
      48,
      null,
      new RectBorder(0x000000, 1),
      new short[] {
      32712,
      144,
      58,
      388
     },
     
      new Object[] {
        new Dimension(1, true),
        new Dimension(15, true),
        new Dimension(15, true),
        new Integer(51)
    }
    
    );
      
      
    keyboardViewSubmitPressed=new Style(
      "keyboardviewsubmitpressed",
      48,
      null,
      new RectBorder(0x000000, 1),
      new short[] {
      32712,
      144,
      58,
      388
     },
     
      new Object[] {
        new Dimension(1, true),
        new Dimension(15, true),
        new Dimension(15, true),
        new Integer(51)
    }
    
    );
      
      
    // Equal to keyboardViewDisplay apart from the key 1 entry, which keyboardViewDisplay uses to
    // point here.
    keyboardViewDisplayFocused=new Style(
      "keyboardviewdisplayfocused",
      2096,
      null,
      new RectBorder(0x000000, 1),
      new short[] {
      32712,
      388,
      369,
      412
     },
     
      new Object[] {
        new Dimension(1, true),
        new Integer(49),
        new Integer(1),
        new Integer(1)
    }
    
    );
      
      
    searchListTitle=new Style(
      "searchlisttitle",
      2051,
      new IconDecoration(0xffffff,"/SearchStock.png", 3, 0, 0),
      null,
      new short[] {
      209,
      -6,
      -5,
      -2,
      -3,
      -4,
      -16,
      -17,
      -15,
      88,
      388
     },
     
      new Object[] {
        Style.BROWSER_VALUE,
        new Dimension(2, false),
        new Dimension(416, 100),
        new Dimension(0, false),
        new Dimension(0, false),
        new Dimension(0, false),
        new Integer(64),
        new LookupInt(0xffffff, false),
        new Integer(8),
        new Spacer(),
        new Integer(34)
    }
    
    );
      
      
    // Same arguments as myScreenFallFocused. myScreenRise1Focused and myScreenRiseFocused differ
    // from this pair only in the image path under key 6, so any layout edit has to be applied to
    // all four.
    myScreenFall1Focused=new Style(
      "myscreenfall1focused",
      2048,
      new IconDecoration(0xffffff,"/formbutton1.png", 3, 0, 0),
      null,
      new short[] {
      -17,
      -15,
      -10,
      -9,
      388,
      6,
      7,
      341
     },
     
      new Object[] {
        new LookupInt(0x000000, false),
        new Integer(8),
        new Dimension(3, true),
        new Dimension(3, true),
        new Integer(1),
        "/predictionfall.png",
        new Integer(1),
        new Integer(3)
    }
    
    );
      
      
    // The helpTextNFocused styles each build an IconDecoration on the same path. They differ in
    // the image under key 6 and the number under key 83: 60 for 3 and 4, 95 for 2, and 100 for 1,
    // 6 and 7. helpText1Focused is also the only one without a -4 entry.
    helpText4Focused=new Style(
      "helptext4focused",
      2048,
      new IconDecoration(0xffffff,"/prvdaywinbutton.png", 3, 0, 0),
      null,
      new short[] {
      -17,
      -15,
      -4,
      6,
      83
     },
     
      new Object[] {
        new LookupInt(0x000000, false),
        new Integer(8),
        new Dimension(6, true),
        "/predictionfall.png",
        new Integer(60)
    }
    
    );
      
      
    helpText3Focused=new Style(
      "helptext3focused",
      2048,
      new IconDecoration(0xffffff,"/prvdaywinbutton.png", 3, 0, 0),
      null,
      new short[] {
      -17,
      -15,
      -4,
      6,
      83
     },
     
      new Object[] {
        new LookupInt(0x000000, false),
        new Integer(8),
        new Dimension(6, true),
        "/predictionrise.png",
        new Integer(60)
    }
    
    );
      
      
    // The background LookupInt and the LookupInt under key 8 carry the same 0x3D5E value but are
    // separate instances. Keys 11 and 12 both take the same path string.
    submit2Focused=new Style(
      "submit2focused",
      19,
      new SolidBackground(new LookupInt(0x3D5E, false)),
      null,
      new short[] {
      -14,
      -17,
      -15,
      -3,
      -4,
      6,
      8,
      11,
      12
     },
     
      new Object[] {
        new Integer(1),
        new LookupInt(0x000000, false),
        new Integer(0),
        new Dimension(1033, 100),
        new Dimension(14, true),
        "/FallPressed.png",
        new LookupInt(0x3D5E, false),
        "/bgcolor.png",
        "/bgcolor.png"
    }
    
    );
      
      
    watchListTitle=new Style(
      "watchlisttitle",
      2051,
      new IconDecoration(0xffffff,"/WatchList.png", 3, 0, 0),
      null,
      new short[] {
      209,
      -6,
      -5,
      -2,
      -3,
      -4,
      -16,
      -17,
      -15,
      88,
      388
     },
     
      new Object[] {
        Style.BROWSER_VALUE,
        new Dimension(2, false),
        new Dimension(416, 100),
        new Dimension(0, false),
        new Dimension(0, false),
        new Dimension(0, false),
        new Integer(64),
        new LookupInt(0xffffff, false),
        new Integer(8),
        new Spacer(),
        new Integer(34)
    }
    
    );
      
      
    // myListAbsentFocused repeats this definition with a different image under key 6. The
    // non-focused pair, myListPresent and myListAbsent, point back to these two under key 1.
    myListPresentFocused=new Style(
      "mylistpresentfocused",
      2048,
      new IconDecoration(0xffffff,"/changelistbutton.png", 3, 0, 0),
      null,
      new short[] {
      -17,
      -15,
      -6,
      6
     },
     
      new Object[] {
        new LookupInt(0x000000, false),
        new Integer(8),
        new Dimension(2, true),
        "/listedicon.png"
    }
    
    );
      
      
    // Differs from userFocused only in the first Dimension, 13 against 25, the same split as
    // between user1 and user.
    user1Focused=new Style(
      "user1focused",
      3,
      new IconDecoration(0xffffff,"/UserButtonPressed1.png", 3, 0, 0),
      null,
      new short[] {
      -4,
      -14,
      -17,
      -15
     },
     
      new Object[] {
        new Dimension(13, true),
        new Integer(1),
        new LookupInt(0x000000, false),
        new Integer(8)
    }
    
    );
      
      
    predictionListTitle=new Style(
      "predictionlisttitle",
      2051,
      new IconDecoration(0xffffff,"/MyPredictions.png", 3, 0, 0),
      null,
      new short[] {
      209,
      -6,
      -5,
      -2,
      -3,
      -4,
      -16,
      -17,
      -15,
      88,
      388
     },
     
      new Object[] {
        Style.BROWSER_VALUE,
        new Dimension(2, false),
        new Dimension(416, 100),
        new Dimension(0, false),
        new Dimension(0, false),
        new Dimension(0, false),
        new Integer(64),
        new LookupInt(0xffffff, false),
        new Integer(8),
        new Spacer(),
        new Integer(34)
    }
    
    );
      
      
    // Identical in every argument to myScreenGreenFocused. myScreenRed and myScreenGreen are
    // likewise identical apart from which of these two they hold under key 1.
    myScreenRedFocused=new Style(
      "myscreenredfocused",
      2048,
      new IconDecoration(0xffffff,"/formbutton1.png", 3, 0, 0),
      null,
      new short[] {
      -17,
      -15,
      -10,
      -9,
      388,
      7
     },
     
      new Object[] {
        new LookupInt(0x000000, false),
        new Integer(8),
        new Dimension(3, true),
        new Dimension(3, true),
        new Integer(1),
        new Integer(1)
    }
    
    );
      
      
    // textField2Focused uses (412,100) in place of (312,100), and textField3Focused keeps
    // (312,100) and adds (1458,100) under -8. Each non-focused text field repeats its focused
    // style's entries and adds key 1.
    textField1Focused=new Style(
      "textfield1focused",
      2051,
      new SolidBackground(new LookupInt(0xffffff, false)),
      null,
      new short[] {
      -17,
      -15,
      -4
     },
     
      new Object[] {
        new LookupInt(0x000000, false),
        new Integer(8),
        new Dimension(312, 100)
    }
    
    );
      
      
    predictFormTitle=new Style(
      "predictformtitle",
      2051,
      new IconDecoration(0xffffff,"/Predict.png", 3, 0, 0),
      null,
      new short[] {
      209,
      -6,
      -5,
      -2,
      -3,
      -4,
      -16,
      -17,
      -15,
      88,
      388
     },
     
      new Object[] {
        Style.BROWSER_VALUE,
        new Dimension(2, false),
        new Dimension(416, 100),
        new Dimension(0, false),
        new Dimension(0, false),
        new Dimension(0, false),
        new Integer(64),
        new LookupInt(0xffffff, false),
        new Integer(8),
        new Spacer(),
        new Integer(34)
    }
    
    );
      
      
    myListAbsentFocused=new Style(
      "mylistabsentfocused",
      2048,
      new IconDecoration(0xffffff,"/changelistbutton.png", 3, 0, 0),
      null,
      new short[] {
      -17,
      -15,
      -6,
      6
     },
     
      new Object[] {
        new LookupInt(0x000000, false),
        new Integer(8),
        new Dimension(2, true),
        "/Nonlistedicon.png"
    }
    
    );
      
      
    myScreen1Focused=new Style(
      "myscreen1focused",
      2048,
      new IconDecoration(0xffffff,"/prvdaywinbutton.png", 3, 0, 0),
      null,
      new short[] {
      -17,
      -15,
      -10,
      -9,
      83,
      6
     },
     
      new Object[] {
        new LookupInt(0x000000, false),
        new Integer(8),
        new Dimension(3, true),
        new Dimension(3, true),
        new Integer(5),
        "/Winnericon.png"
    }
    
    );
      
      
    myScreenRise1Focused=new Style(
      "myscreenrise1focused",
      2048,
      new IconDecoration(0xffffff,"/formbutton1.png", 3, 0, 0),
      null,
      new short[] {
      -17,
      -15,
      -10,
      -9,
      388,
      6,
      7,
      341
     },
     
      new Object[] {
        new LookupInt(0x000000, false),
        new Integer(8),
        new Dimension(3, true),
        new Dimension(3, true),
        new Integer(1),
        "/predictionrise.png",
        new Integer(1),
        new Integer(3)
    }
    
    );
      
      
    // Identical to menuItemPressed except for the flag value, 2049 here and 1 there. menuItem's
    // own flag is also 1 and it has no background, while both of these have the same
    // SolidBackground.
    menuItemFocused=new Style(
      "menuitemfocused",
      2049,
      new SolidBackground(new LookupInt(0xFFF200, false)),
      new RectBorder(0xffffff, 1),
      new short[] {
      -17,
      -15,
      132,
      -6
     },
     
      new Object[] {
        new LookupInt(0x000000, false),
        new Integer(8),
        Style.COMMON_VALUE,
        new Dimension(83, 1000)
    }
    
    );
      
      
    changeListTitle=new Style(
      "changelisttitle",
      2051,
      new IconDecoration(0xffffff,"/ChangeList.png", 3, 0, 0),
      null,
      new short[] {
      209,
      -6,
      -5,
      -2,
      -3,
      -4,
      -16,
      -17,
      -15,
      88,
      388
     },
     
      new Object[] {
        Style.BROWSER_VALUE,
        new Dimension(2, false),
        new Dimension(416, 100),
        new Dimension(0, false),
        new Dimension(0, false),
        new Dimension(0, false),
        new Integer(64),
        new LookupInt(0xffffff, false),
        new Integer(8),
        new Spacer(),
        new Integer(34)
    }
    
    );
      
      
    helpText7Focused=new Style(
      "helptext7focused",
      2048,
      new IconDecoration(0xffffff,"/prvdaywinbutton.png", 3, 0, 0),
      null,
      new short[] {
      -17,
      -15,
      -4,
      6,
      83
     },
     
      new Object[] {
        new LookupInt(0x000000, false),
        new Integer(8),
        new Dimension(6, true),
        "/Nonlistedicon.png",
        new Integer(100)
    }
    
    );
      
      
    // Compared with squareOff, it adds -14, -17 and -15 in front, has an extra -3 entry and uses a
    // different image under key 6. Because squareOff lists -2 before -4 without -3, the two arrays
    // cannot be lined up by index; pair each key with its value by position within its own
    // definition.
    squareOffFocused=new Style(
      "squareofffocused",
      19,
      null,
      null,
      new short[] {
      -14,
      -17,
      -15,
      -2,
      -3,
      -4,
      6,
      7,
      8,
      11,
      12
     },
     
      new Object[] {
        new Integer(1),
        new LookupInt(0xffffff, false),
        new Integer(0),
        new Dimension(-633, 100),
        new Dimension(10, false),
        new Dimension(30, true),
        "/Squareoffalert.png",
        new Integer(0),
        new LookupInt(0x3D5E, false),
        "/bgcolor.png",
        "/bgcolor.png"
    }
    
    );
      
      
    myScreenGreenFocused=new Style(
      "myscreengreenfocused",
      2048,
      new IconDecoration(0xffffff,"/formbutton1.png", 3, 0, 0),
      null,
      new short[] {
      -17,
      -15,
      -10,
      -9,
      388,
      7
     },
     
      new Object[] {
        new LookupInt(0x000000, false),
        new Integer(8),
        new Dimension(3, true),
        new Dimension(3, true),
        new Integer(1),
        new Integer(1)
    }
    
    );
      
      
    // Unlike submit2Focused, this has a null background and carries 0 under key 7. Its -2 value
    // (-1033,100) is the negative of the -3 value in submit2Focused.
    submit1Focused=new Style(
      "submit1focused",
      19,
      null,
      null,
      new short[] {
      -14,
      -17,
      -15,
      -2,
      -4,
      6,
      7,
      8,
      11,
      12
     },
     
      new Object[] {
        new Integer(1),
        new LookupInt(0xffffff, false),
        new Integer(0),
        new Dimension(-1033, 100),
        new Dimension(10, true),
        "/RisePressed.png",
        new Integer(0),
        new LookupInt(0x3D5E, false),
        "/bgcolor.png",
        "/bgcolor.png"
    }
    
    );
      
      
    helpText2Focused=new Style(
      "helptext2focused",
      2048,
      new IconDecoration(0xffffff,"/prvdaywinbutton.png", 3, 0, 0),
      null,
      new short[] {
      -17,
      -15,
      -4,
      6,
      83
     },
     
      new Object[] {
        new LookupInt(0x000000, false),
        new Integer(8),
        new Dimension(6, true),
        "/rupeeicon.png",
        new Integer(95)
    }
    
    );
      
      
    textField3Focused=new Style(
      "textfield3focused",
      2051,
      new SolidBackground(new LookupInt(0xffffff, false)),
      null,
      new short[] {
      -17,
      -15,
      -4,
      -8
     },
     
      new Object[] {
        new LookupInt(0x000000, false),
        new Integer(8),
        new Dimension(312, 100),
        new Dimension(1458, 100)
    }
    
    );
      
      
    hotListTitle=new Style(
      "hotlisttitle",
      2051,
      new IconDecoration(0xffffff,"/HotStocks.png", 3, 0, 0),
      null,
      new short[] {
      209,
      -6,
      -5,
      -2,
      -3,
      -4,
      -16,
      -17,
      -15,
      88,
      388
     },
     
      new Object[] {
        Style.BROWSER_VALUE,
        new Dimension(2, false),
        new Dimension(416, 100),
        new Dimension(0, false),
        new Dimension(0, false),
        new Dimension(0, false),
        new Integer(64),
        new LookupInt(0xffffff, false),
        new Integer(8),
        new Spacer(),
        new Integer(34)
    }
    
    );
      
      
    // The name string here is browserinputfoc, and it is registered under that same string. A
    // lookup for browserinputfocused therefore misses and moves on to the next candidate.
    // browserLinkFocused follows the same abbreviated pattern with browserlinkfoc.
    browserInputFocused=new Style(
      "browserinputfoc",
      2049,
      null,
      new RoundRectBorder( 0x142850,2,10,10),
      new short[] {
      -6,
      209
     },
     
      new Object[] {
        new Dimension(1, false),
        Style.BROWSER_VALUE
    }
    
    );
      
      
    // Differs from homeScreenItem only in the decoration image and in lacking key 1.
    // homeScreenItem holds this instance under that key.
    homeScreenItemFocused=new Style(
      "homescreenitemfocused",
      8195,
      new IconDecoration(0xffffff,"/menubuttonpress.png", 3, 0, 0),
      null,
      new short[] {
      -15,
      -4
     },
     
      new Object[] {
        new Integer(8),
        new Dimension(93, 100)
    }
    
    );
      
      
    myScreenFallFocused=new Style(
      "myscreenfallfocused",
      2048,
      new IconDecoration(0xffffff,"/formbutton1.png", 3, 0, 0),
      null,
      new short[] {
      -17,
      -15,
      -10,
      -9,
      388,
      6,
      7,
      341
     },
     
      new Object[] {
        new LookupInt(0x000000, false),
        new Integer(8),
        new Dimension(3, true),
        new Dimension(3, true),
        new Integer(1),
        "/predictionfall.png",
        new Integer(1),
        new Integer(3)
    }
    
    );
      
      
    // Flag 49 occurs only here. myChart holds this style under key 1, so it must be built before
    // myChart runs in registerStyles.
    myFocused=new Style(
      "myfocused",
      49,
      null,
      null,
      new short[] {
      -4,
      -7,
      -17
     },
     
      new Object[] {
        new Dimension(25, true),
        new Dimension(1583, 100),
        new LookupInt(0x000000, false)
    }
    
    );
      
      
    userFocused=new Style(
      "userfocused",
      3,
      new IconDecoration(0xffffff,"/UserButtonPressed1.png", 3, 0, 0),
      null,
      new short[] {
      -4,
      -14,
      -17,
      -15
     },
     
      new Object[] {
        new Dimension(25, true),
        new Integer(1),
        new LookupInt(0x000000, false),
        new Integer(8)
    }
    
    );
      
      
    // Null arrays with only a background. malert holds this instance under key 2 where other
    // screens put title.
    myTitle=new Style(
      "mytitle",
      0,
      new SolidBackground(new LookupInt(0x132834, false)),
      null,
      null,
     
      null
    );
      
      
    helpText6Focused=new Style(
      "helptext6focused",
      2048,
      new IconDecoration(0xffffff,"/prvdaywinbutton.png", 3, 0, 0),
      null,
      new short[] {
      -17,
      -15,
      -4,
      6,
      83
     },
     
      new Object[] {
        new LookupInt(0x000000, false),
        new Integer(8),
        new Dimension(6, true),
        "/listedicon.png",
        new Integer(100)
    }
    
    );
      
      
    // Same five keys as browserLink, with 0xff0000 under -17 where browserLink has 0xff.
    // browserLink keeps this instance under key 1.
    browserLinkFocused=new Style(
      "browserlinkfoc",
      0,
      null,
      null,
      new short[] {
      209,
      -10,
      -8,
      -14,
      -17
     },
     
      new Object[] {
        Style.BROWSER_VALUE,
        new Dimension(1, false),
        new Dimension(1, false),
        new Integer(1),
        new LookupInt(0xff0000, false)
    }
    
    );
      
      
    searchFocused=new Style(
      "searchfocused",
      2051,
      new SolidBackground(new LookupInt(0xffffff, false)),
      null,
      new short[] {
      -17,
      -15,
      -4
     },
     
      new Object[] {
        new LookupInt(0x000000, false),
        new Integer(8),
        new Dimension(10, true)
    }
    
    );
      
      
    menuItemPressed=new Style(
      "menuitempressed",
      1,
      new SolidBackground(new LookupInt(0xFFF200, false)),
      new RectBorder(0xffffff, 1),
      new short[] {
      -17,
      -15,
      132,
      -6
     },
     
      new Object[] {
        new LookupInt(0x000000, false),
        new Integer(8),
        Style.COMMON_VALUE,
        new Dimension(83, 1000)
    }
    
    );
      
      
    pdwListTitle=new Style(
      "pdwlisttitle",
      2051,
      new IconDecoration(0xffffff,"/WinnerList.png", 3, 0, 0),
      null,
      new short[] {
      209,
      -6,
      -5,
      -2,
      -3,
      -4,
      -16,
      -17,
      -15,
      88,
      388
     },
     
      new Object[] {
        Style.BROWSER_VALUE,
        new Dimension(2, false),
        new Dimension(416, 100),
        new Dimension(0, false),
        new Dimension(0, false),
        new Dimension(0, false),
        new Integer(64),
        new LookupInt(0xffffff, false),
        new Integer(8),
        new Spacer(),
        new Integer(34)
    }
    
    );
      
      
    helpText1Focused=new Style(
      "helptext1focused",
      2048,
      new IconDecoration(0xffffff,"/prvdaywinbutton.png", 3, 0, 0),
      null,
      new short[] {
      -17,
      -15,
      6,
      83
     },
     
      new Object[] {
        new LookupInt(0x000000, false),
        new Integer(8),
        "/Positionicon.png",
        new Integer(100)
    }
    
    );
      
      
    textField2Focused=new Style(
      "textfield2focused",
      2051,
      new SolidBackground(new LookupInt(0xffffff, false)),
      null,
      new short[] {
      -17,
      -15,
      -4
     },
     
      new Object[] {
        new LookupInt(0x000000, false),
        new Integer(8),
        new Dimension(412, 100)
    }
    
    );
      
      
    myScreenRiseFocused=new Style(
      "myscreenrisefocused",
      2048,
      new IconDecoration(0xffffff,"/formbutton1.png", 3, 0, 0),
      null,
      new short[] {
      -17,
      -15,
      -10,
      -9,
      388,
      6,
      7,
      341
     },
     
      new Object[] {
        new LookupInt(0x000000, false),
        new Integer(8),
        new Dimension(3, true),
        new Dimension(3, true),
        new Integer(1),
        "/predictionrise.png",
        new Integer(1),
        new Integer(3)
    }
    
    );
      
      
    browserChoiceGroupPopupFocused=new Style(
      "browserchoicegrouppopupfocused",
      0,
      new SolidBackground(new LookupInt(0xc0c0c0, false)),
      null,
      new short[] {
      209
     },
     
      new Object[] {
        Style.BROWSER_VALUE
    }
    
    );
      
      
    // Takes the leftCommand and rightCommand instances under keys 238 and 237, so it must stay
    // below both of their assignments. firstScreen later holds this style under key 117.
    menuBar=new Style(
      "menubar",
      0,
      new IconDecoration(0xffffff,"/Bottomimage.png", 3, 0, 0),
      null,
      new short[] {
      238,
      237
     },
     
      new Object[] {
        leftCommand,
        rightCommand
    }
    
    );
      
      
    // Key 1 takes helpText1Focused. It is the first of the base styles that hold a variant that
    // way. This one and helpText2 can be built in initStyles because their focused styles are
    // assigned earlier in the same method.
    helpText1=new Style(
      "helptext1",
      2048,
      null,
      null,
      new short[] {
      6,
      83,
      -17,
      -15,
      1
     },
     
      new Object[] {
        "/Positionicon.png",
        new Integer(100),
        new LookupInt(0xffffff, false),
        new Integer(8),
        helpText1Focused
    }
    
    );
      
      
    helpText2=new Style(
      "helptext2",
      2048,
      null,
      null,
      new short[] {
      -4,
      6,
      83,
      -17,
      -15,
      1
     },
     
      new Object[] {
        new Dimension(6, true),
        "/rupeeicon.png",
        new Integer(95),
        new LookupInt(0xffffff, false),
        new Integer(8),
        helpText2Focused
    }
    
    );
      
		}
	
	/**
	 * Second pass. It builds the remaining styles, each of which holds at least one other style as
	 * a value, and then puts the styles from both passes into styleRegistry. It relies on
	 * initStyles having run first, since every style value read here is null before then.
	 */
	private final static void registerStyles() {
      helpText3=new Style(
        "helptext3",
        2048,
        null,
        null,
        new short[] {
        -4,
        6,
        83,
        -17,
        -15,
        1
     },
     
        new Object[] {
          new Dimension(6, true),
          "/predictionrise.png",
          new Integer(60),
          new LookupInt(0xffffff, false),
          new Integer(8),
          helpText3Focused
    }
    
      );
      
      
    helpText4=new Style(
      "helptext4",
      2048,
      null,
      null,
      new short[] {
      -4,
      6,
      83,
      -17,
      -15,
      1
     },
     
      new Object[] {
        new Dimension(6, true),
        "/predictionfall.png",
        new Integer(60),
        new LookupInt(0xffffff, false),
        new Integer(8),
        helpText4Focused
    }
    
    );
      
      
    // Key 1 takes squareOffFocused. Both styles hold two separate LookupInt instances of 0x3D5E
    // under key 8, and both hold the same path string under keys 11 and 12.
    squareOff=new Style(
      "squareoff",
      19,
      null,
      null,
      new short[] {
      -2,
      -4,
      6,
      7,
      8,
      11,
      12,
      1
     },
     
      new Object[] {
        new Dimension(-633, 100),
        new Dimension(30, true),
        "/squreoff.png",
        new Integer(0),
        new LookupInt(0x3D5E, false),
        "/bgcolor.png",
        "/bgcolor.png",
        squareOffFocused
    }
    
    );
      
      
    helpText6=new Style(
      "helptext6",
      2048,
      null,
      null,
      new short[] {
      -4,
      6,
      83,
      -17,
      -15,
      1
     },
     
      new Object[] {
        new Dimension(6, true),
        "/listedicon.png",
        new Integer(100),
        new LookupInt(0xffffff, false),
        new Integer(8),
        helpText6Focused
    }
    
    );
      
      
    helpText7=new Style(
      "helptext7",
      2048,
      null,
      null,
      new short[] {
      -4,
      6,
      83,
      -17,
      -15,
      1
     },
     
      new Object[] {
        new Dimension(6, true),
        "/Nonlistedicon.png",
        new Integer(100),
        new LookupInt(0xffffff, false),
        new Integer(8),
        helpText7Focused
    }
    
    );
      
      
    browserChoiceGroupPopup=new Style(
      "browserchoicegrouppopup",
      0,
      new SolidBackground(new LookupInt(0xffffff, false)),
      null,
      new short[] {
      209,
      1
     },
     
      new Object[] {
        Style.BROWSER_VALUE,
        browserChoiceGroupPopupFocused
    }
    
    );
      
      
    homeScreenItem=new Style(
      "homescreenitem",
      8195,
      new IconDecoration(0xffffff,"/menubutton.png", 3, 0, 0),
      null,
      new short[] {
      -15,
      -4,
      1
     },
     
      new Object[] {
        new Integer(8),
        new Dimension(93, 100),
        homeScreenItemFocused
    }
    
    );
      
      
    search=new Style(
      "search",
      2051,
      new SolidBackground(new LookupInt(0xffffff, false)),
      null,
      new short[] {
      -17,
      -15,
      -4,
      1
     },
     
      new Object[] {
        new LookupInt(0x000000, false),
        new Integer(8),
        new Dimension(10, true),
        searchFocused
    }
    
    );
      
      
    // Same as myScreenRise apart from which focused style key 1 points to, and those two focused
    // styles are themselves identical. myScreenFall1 and myScreenFall pair up the same way. Key 1
    // sits between 7 and 341 here, which is fine because only pairing by index matters.
    myScreenRise1=new Style(
      "myscreenrise1",
      2048,
      new IconDecoration(0xffffff,"/formbuttonbg.png", 3, 0, 0),
      null,
      new short[] {
      -17,
      -15,
      -10,
      -9,
      388,
      6,
      7,
      1,
      341
     },
     
      new Object[] {
        new LookupInt(0xffffff, false),
        new Integer(8),
        new Dimension(3, true),
        new Dimension(3, true),
        new Integer(1),
        "/predictionrise.png",
        new Integer(1),
        myScreenRise1Focused,
        new Integer(3)
    }
    
    );
      
      
    submit1=new Style(
      "submit1",
      19,
      null,
      null,
      new short[] {
      -2,
      -4,
      -15,
      6,
      7,
      8,
      11,
      12,
      1
     },
     
      new Object[] {
        new Dimension(-1033, 100),
        new Dimension(10, true),
        new Integer(8),
        "/Rise1.png",
        new Integer(0),
        new LookupInt(0x3D5E, false),
        "/bgcolor.png",
        "/bgcolor.png",
        submit1Focused
    }
    
    );
      
      
    // Holds the very leftCommand and rightCommand instances that menuBar holds, so an edit to
    // either command style shows in both. malert passes the same DiagonalBorder arguments but
    // builds its own instance, and key 39 here takes a fresh Layout.
    menu=new Style(
      "menu",
      0,
      new SolidBackground(new LookupInt(0x132834, false)),
      new DiagonalBorder( 0xAAEEEEEE,0x22222222,4,1,1),
      new short[] {
      58,
      -6,
      -15,
      238,
      237,
      39,
      307,
      309
     },
     
      new Object[] {
        new Dimension(100, false),
        new Dimension(1, false),
        new Integer(8),
        leftCommand,
        rightCommand,
        new Layout(),
        new Integer(5),
        Style.COMMON_VALUE
    }
    
    );
      
      
    submit2=new Style(
      "submit2",
      19,
      new SolidBackground(new LookupInt(0x3D5E, false)),
      null,
      new short[] {
      -3,
      -4,
      6,
      8,
      11,
      12,
      1
     },
     
      new Object[] {
        new Dimension(1033, 100),
        new Dimension(333, 100),
        "/Fall1.png",
        new LookupInt(0x3D5E, false),
        "/bgcolor.png",
        "/bgcolor.png",
        submit2Focused
    }
    
    );
      
      
    // Key 1 takes menuItemFocused and key 292 takes menuItemPressed, the same focused-and-pressed
    // layout that key and keyboardViewSubmit use.
    menuItem=new Style(
      "menuitem",
      1,
      null,
      new RectBorder(0xffffff, 1),
      new short[] {
      -17,
      -15,
      132,
      -6,
      1,
      292
     },
     
      new Object[] {
        new LookupInt(0xffffff, false),
        new Integer(8),
        Style.COMMON_VALUE,
        new Dimension(83, 1000),
        menuItemFocused,
        menuItemPressed
    }
    
    );
      
      
    changeList=new Style(
      "changelist",
      10240,
      new SolidBackground(new LookupInt(0x3D5E, false)),
      null,
      new short[] {
      2,
      62,
      -12,
      -9,
      7,
      5,
      4,
      54,
      53,
      153
     },
     
      new Object[] {
        changeListTitle,
        new Model(),
        new Dimension(108, 100),
        new Dimension(35, false),
        new Integer(1),
        "equal",
        new Integer(1),
        new Integer(34),
        new Integer(90),
        new Integer(1)
    }
    
    );
      
      
    myScreenRise=new Style(
      "myscreenrise",
      2048,
      new IconDecoration(0xffffff,"/formbuttonbg.png", 3, 0, 0),
      null,
      new short[] {
      -17,
      -15,
      -10,
      -9,
      388,
      6,
      7,
      1,
      341
     },
     
      new Object[] {
        new LookupInt(0xffffff, false),
        new Integer(8),
        new Dimension(3, true),
        new Dimension(3, true),
        new Integer(1),
        "/predictionrise.png",
        new Integer(1),
        myScreenRiseFocused,
        new Integer(3)
    }
    
    );
      
      
    textField3=new Style(
      "textfield3",
      2051,
      new SolidBackground(new LookupInt(0xffffff, false)),
      null,
      new short[] {
      -17,
      -15,
      -4,
      -8,
      1
     },
     
      new Object[] {
        new LookupInt(0x000000, false),
        new Integer(8),
        new Dimension(312, 100),
        new Dimension(1458, 100),
        textField3Focused
    }
    
    );
      
      
    textField2=new Style(
      "textfield2",
      2051,
      new SolidBackground(new LookupInt(0xffffff, false)),
      null,
      new short[] {
      -17,
      -15,
      -4,
      1
     },
     
      new Object[] {
        new LookupInt(0x000000, false),
        new Integer(8),
        new Dimension(412, 100),
        textField2Focused
    }
    
    );
      
      
    hotList=new Style(
      "hotlist",
      10240,
      new SolidBackground(new LookupInt(0x3D5E, false)),
      null,
      new short[] {
      2,
      62,
      -12,
      -9,
      7,
      5,
      4,
      54,
      53,
      153
     },
     
      new Object[] {
        hotListTitle,
        new Model(),
        new Dimension(108, 100),
        new Dimension(35, false),
        new Integer(1),
        "equal",
        new Integer(1),
        new Integer(34),
        new Integer(90),
        new Integer(1)
    }
    
    );
      
      
    textField1=new Style(
      "textfield1",
      2051,
      new SolidBackground(new LookupInt(0xffffff, false)),
      null,
      new short[] {
      -17,
      -15,
      -4,
      1
     },
     
      new Object[] {
        new LookupInt(0x000000, false),
        new Integer(8),
        new Dimension(312, 100),
        textField1Focused
    }
    
    );
      
      
    myScreenFall1=new Style(
      "myscreenfall1",
      2048,
      new IconDecoration(0xffffff,"/formbuttonbg.png", 3, 0, 0),
      null,
      new short[] {
      -17,
      -15,
      -10,
      -9,
      388,
      6,
      7,
      1,
      341
     },
     
      new Object[] {
        new LookupInt(0xffffff, false),
        new Integer(8),
        new Dimension(3, true),
        new Dimension(3, true),
        new Integer(1),
        "/predictionfall.png",
        new Integer(1),
        myScreenFall1Focused,
        new Integer(3)
    }
    
    );
      
      
    // Needs title and myFocused, both from initStyles. Key 153 with 1 also appears on the list
    // screens, myLogo, predictForm, firstScreen and myForm.
    myChart=new Style(
      "mychart",
      0,
      new SolidBackground(new LookupInt(0xffffff, false)),
      null,
      new short[] {
      2,
      1,
      153
     },
     
      new Object[] {
        title,
        myFocused,
        new Integer(1)
    }
    
    );
      
      
    searchList=new Style(
      "searchlist",
      10240,
      new SolidBackground(new LookupInt(0x3D5E, false)),
      null,
      new short[] {
      2,
      62,
      -12,
      -9,
      7,
      5,
      4,
      54,
      53,
      153
     },
     
      new Object[] {
        searchListTitle,
        new Model(),
        new Dimension(108, 100),
        new Dimension(35, false),
        new Integer(1),
        "equal",
        new Integer(1),
        new Integer(34),
        new Integer(90),
        new Integer(1)
    }
    
    );
      
      
    myScreenGreen=new Style(
      "myscreengreen",
      2048,
      new IconDecoration(0xffffff,"/formbuttonbg.png", 3, 0, 0),
      null,
      new short[] {
      -17,
      -15,
      -10,
      -9,
      388,
      7,
      1
     },
     
      new Object[] {
        new LookupInt(0xffffff, false),
        new Integer(8),
        new Dimension(3, true),
        new Dimension(3, true),
        new Integer(1),
        new Integer(1),
        myScreenGreenFocused
    }
    
    );
      
      
    myScreenFall=new Style(
      "myscreenfall",
      2048,
      new IconDecoration(0xffffff,"/formbuttonbg.png", 3, 0, 0),
      null,
      new short[] {
      -17,
      -15,
      -10,
      -9,
      388,
      6,
      7,
      1,
      341
     },
     
      new Object[] {
        new LookupInt(0xffffff, false),
        new Integer(8),
        new Dimension(3, true),
        new Dimension(3, true),
        new Integer(1),
        "/predictionfall.png",
        new Integer(1),
        myScreenFallFocused,
        new Integer(3)
    }
    
    );
      
      
    // Key 2 takes myTitle instead of title, and keys 361 and 116 both take the shared
    // Style.COMMON_VALUE object. Flag 5155 occurs only here.
    malert=new Style(
      "malert",
      5155,
      new SolidBackground(new LookupInt(0x132834, false)),
      new DiagonalBorder( 0xAAEEEEEE,0x22222222,4,1,1),
      new short[] {
      361,
      115,
      2,
      -2,
      -3,
      -4,
      -7,
      -8,
      116
     },
     
      new Object[] {
        Style.COMMON_VALUE,
        new Integer(1),
        myTitle,
        new Dimension(416, 100),
        new Dimension(416, 100),
        new Dimension(1875, 100),
        new Dimension(208, 100),
        new Dimension(208, 100),
        Style.COMMON_VALUE
    }
    
    );
      
      
    pdwList=new Style(
      "pdwlist",
      10240,
      new SolidBackground(new LookupInt(0x3D5E, false)),
      null,
      new short[] {
      2,
      62,
      -12,
      -9,
      7,
      5,
      4,
      54,
      53,
      153
     },
     
      new Object[] {
        pdwListTitle,
        new Model(),
        new Dimension(108, 100),
        new Dimension(35, false),
        new Integer(1),
        "equal",
        new Integer(1),
        new Integer(34),
        new Integer(90),
        new Integer(1)
    }
    
    );
      
      
    watchList=new Style(
      "watchlist",
      10240,
      new SolidBackground(new LookupInt(0x3D5E, false)),
      null,
      new short[] {
      2,
      62,
      -12,
      -9,
      7,
      5,
      4,
      54,
      53,
      153
     },
     
      new Object[] {
        watchListTitle,
        new Model(),
        new Dimension(108, 100),
        new Dimension(35, false),
        new Integer(1),
        "equal",
        new Integer(1),
        new Integer(34),
        new Integer(90),
        new Integer(1)
    }
    
    );
      
      
    // Unlike browserInputFocused, it puts key 209 first and uses Dimension(2, false) under -6
    // instead of (1, false). The border colour and width also differ between the two
    // RoundRectBorder instances.
    browserInput=new Style(
      "browserinput",
      2049,
      null,
      new RoundRectBorder( 0x1E5556,1,10,10),
      new short[] {
      209,
      -6,
      1
     },
     
      new Object[] {
        Style.BROWSER_VALUE,
        new Dimension(2, false),
        browserInputFocused
    }
    
    );
      
      
    myScreen1=new Style(
      "myscreen1",
      2048,
      new IconDecoration(0xffffff,"/prvdaywinbuttonbg.png", 3, 0, 0),
      null,
      new short[] {
      -17,
      -15,
      -10,
      -9,
      83,
      6,
      1
     },
     
      new Object[] {
        new LookupInt(0xffffff, false),
        new Integer(8),
        new Dimension(3, true),
        new Dimension(3, true),
        new Integer(5),
        "/Winnericon.png",
        myScreen1Focused
    }
    
    );
      
      
    // Carries 0xff under -17, where the focused form carries 0xff0000. The other four entries are
    // the same in both styles.
    browserLink=new Style(
      "browserlink",
      0,
      null,
      null,
      new short[] {
      209,
      -10,
      -8,
      -14,
      -17,
      1
     },
     
      new Object[] {
        Style.BROWSER_VALUE,
        new Dimension(1, false),
        new Dimension(1, false),
        new Integer(1),
        new LookupInt(0xff, false),
        browserLinkFocused
    }
    
    );
      
      
    myLogo=new Style(
      "mylogo",
      0,
      new SolidBackground(new LookupInt(0xffffff, false)),
      null,
      new short[] {
      2,
      153
     },
     
      new Object[] {
        title,
        new Integer(1)
    }
    
    );
      
      
    myListPresent=new Style(
      "mylistpresent",
      2048,
      new IconDecoration(0xffffff,"/changelistbuttonbg.png", 3, 0, 0),
      null,
      new short[] {
      -17,
      -15,
      -6,
      6,
      1
     },
     
      new Object[] {
        new LookupInt(0xffffff, false),
        new Integer(8),
        new Dimension(2, true),
        "/listedicon.png",
        myListPresentFocused
    }
    
    );
      
      
    myListAbsent=new Style(
      "mylistabsent",
      2048,
      new IconDecoration(0xffffff,"/changelistbuttonbg.png", 3, 0, 0),
      null,
      new short[] {
      -17,
      -15,
      -6,
      6,
      1
     },
     
      new Object[] {
        new LookupInt(0xffffff, false),
        new Integer(8),
        new Dimension(2, true),
        "/Nonlistedicon.png",
        myListAbsentFocused
    }
    
    );
      
      
    myScreenRed=new Style(
      "myscreenred",
      2048,
      new IconDecoration(0xffffff,"/formbuttonbg.png", 3, 0, 0),
      null,
      new short[] {
      -17,
      -15,
      -10,
      -9,
      388,
      7,
      1
     },
     
      new Object[] {
        new LookupInt(0xffffff, false),
        new Integer(8),
        new Dimension(3, true),
        new Dimension(3, true),
        new Integer(1),
        new Integer(1),
        myScreenRedFocused
    }
    
    );
      
      
    predictForm=new Style(
      "predictform",
      0,
      new SolidBackground(new LookupInt(0x3D5E, false)),
      null,
      new short[] {
      2,
      153
     },
     
      new Object[] {
        predictFormTitle,
        new Integer(1)
    }
    
    );
      
      
    predictionList=new Style(
      "predictionlist",
      10240,
      new SolidBackground(new LookupInt(0x3D5E, false)),
      null,
      new short[] {
      2,
      62,
      -12,
      -9,
      7,
      5,
      4,
      54,
      53,
      153
     },
     
      new Object[] {
        predictionListTitle,
        new Model(),
        new Dimension(108, 100),
        new Dimension(35, false),
        new Integer(1),
        "equal",
        new Integer(1),
        new Integer(34),
        new Integer(90),
        new Integer(1)
    }
    
    );
      
      
    user1=new Style(
      "user1",
      3,
      new IconDecoration(0xffffff,"/UserButton.png", 3, 0, 0),
      null,
      new short[] {
      -4,
      -14,
      -17,
      -15,
      1
     },
     
      new Object[] {
        new Dimension(13, true),
        new Integer(1),
        new LookupInt(0x000000, false),
        new Integer(8),
        user1Focused
    }
    
    );
      
      
    // Requires title and menuBar, both built in initStyles. It is the only screen style here that
    // sets key 117.
    firstScreen=new Style(
      "firstscreen",
      0,
      new SolidBackground(new LookupInt(0x3D5E, false)),
      null,
      new short[] {
      2,
      117,
      -6,
      153,
      341
     },
     
      new Object[] {
        title,
        menuBar,
        new Dimension(2, true),
        new Integer(1),
        new Integer(3)
    }
    
    );
      
      
    user=new Style(
      "user",
      3,
      new IconDecoration(0xffffff,"/UserButton.png", 3, 0, 0),
      null,
      new short[] {
      -4,
      -14,
      -17,
      -15,
      1
     },
     
      new Object[] {
        new Dimension(25, true),
        new Integer(1),
        new LookupInt(0x000000, false),
        new Integer(8),
        userFocused
    }
    
    );
      
      
    myForm=new Style(
      "myform",
      0,
      new SolidBackground(new LookupInt(0x3D5E, false)),
      null,
      new short[] {
      2,
      153
     },
     
      new Object[] {
        title,
        new Integer(1)
    }
    
    );
      
      
    // key, keyShift, keyDelete, keyClear, keyAbc and key123 are built from identical arguments.
    // Each is a separate Style that shares the single keyPressed and keyFocused instances, so a
    // change to either shared style affects all six keys at once.
    key=new Style(
      "key",
      51,
      null,
      new RectBorder(0x000000, 1),
      new short[] {
      32712,
      -17,
      -15,
      388,
      292,
      1,
      144,
      58
     },
     
      new Object[] {
        new Dimension(1, true),
        new LookupInt(0x000000, false),
        new Integer(16),
        new Integer(51),
        keyPressed,
        keyFocused,
        new Dimension(15, true),
       
        new Dimension(15, true)
    }
    
    );
      
      
    // Same as key except that it has no 388 entry and uses 45 under key 58. It points to
    // keySpacePressed and keySpaceFocused instead.
    keySpace=new Style(
      "keyspace",
      51,
      null,
      new RectBorder(0x000000, 1),
      new short[] {
      32712,
      -17,
      -15,
      292,
      1,
      144,
      58
     },
     
      new Object[] {
        new Dimension(1, true),
        new LookupInt(0x000000, false),
        new Integer(16),
        keySpacePressed,
        keySpaceFocused,
        new Dimension(15, true),
        new Dimension(45, true)
    }
    
    );
      
      
    keyShift=new Style(
      "keyshift",
      51,
      null,
      new RectBorder(0x000000, 1),
      new short[] {
      32712,
      -17,
      -15,
      388,
      292,
      1,
      144,
      58
     },
     
      new Object[] {
        new Dimension(1, true),
        new LookupInt(0x000000, false),
        new Integer(16),
        new Integer(51),
        keyPressed,
        keyFocused,
        new Dimension(15, true),
       
        new Dimension(15, true)
    }
    
    );
      
      
    keyDelete=new Style(
      "keydelete",
      51,
      null,
      new RectBorder(0x000000, 1),
      new short[] {
      32712,
      -17,
      -15,
      388,
      292,
      1,
      144,
      58
     },
     
      new Object[] {
        new Dimension(1, true),
        new LookupInt(0x000000, false),
        new Integer(16),
        new Integer(51),
        keyPressed,
        keyFocused,
        new Dimension(15, true),
       
        new Dimension(15, true)
    }
    
    );
      
      
    keyClear=new Style(
      "keyclear",
      51,
      null,
      new RectBorder(0x000000, 1),
      new short[] {
      32712,
      -17,
      -15,
      388,
      292,
      1,
      144,
      58
     },
     
      new Object[] {
        new Dimension(1, true),
        new LookupInt(0x000000, false),
        new Integer(16),
        new Integer(51),
        keyPressed,
        keyFocused,
        new Dimension(15, true),
       
        new Dimension(15, true)
    }
    
    );
      
      
    keyAbc=new Style(
      "keyabc",
      51,
      null,
      new RectBorder(0x000000, 1),
      new short[] {
      32712,
      -17,
      -15,
      388,
      292,
      1,
      144,
      58
     },
     
      new Object[] {
        new Dimension(1, true),
        new LookupInt(0x000000, false),
        new Integer(16),
        new Integer(51),
        keyPressed,
        keyFocused,
        new Dimension(15, true),
       
        new Dimension(15, true)
    }
    
    );
      
      
    key123=new Style(
      "key123",
      51,
      null,
      new RectBorder(0x000000, 1),
      new short[] {
      32712,
      -17,
      -15,
      388,
      292,
      1,
      144,
      58
     },
     
      new Object[] {
        new Dimension(1, true),
        new LookupInt(0x000000, false),
        new Integer(16),
        new Integer(51),
        keyPressed,
        keyFocused,
        new Dimension(15, true),
       
        new Dimension(15, true)
    }
    
    );
      
      
    // Builds a Cursor separate from keyRowFocused's. Key 39 takes different object types across
    // this class: a Spinner in busyIndicator, a Layout in menu and a Cursor here.
    keyRow=new Style(
      "keyrow",
      3,
      null,
      null,
      new short[] {
      39,
      -6,
      1
     },
     
      new Object[] {
        new Cursor(),
        new Dimension(0, false),
        keyRowFocused
    }
    
    );
      
      
    keyboardViewSubmit=new Style(
      "keyboardviewsubmit",
      48,
      null,
      new RectBorder(0x000000, 1),
      new short[] {
      32712,
      144,
      58,
      388,
      1,
      292
     },
     
      new Object[] {
        new Dimension(1, true),
        new Dimension(15, true),
        new Dimension(15, true),
        new Integer(51),
        keyboardViewSubmitFocused,
        keyboardViewSubmitPressed
    }
    
    );
      
      
    keyboardViewDisplay=new Style(
      "keyboardviewdisplay",
      2096,
      null,
      new RectBorder(0x000000, 1),
      new short[] {
      32712,
      388,
      369,
      412,
      1
     },
     
      new Object[] {
        new Dimension(1, true),
        new Integer(49),
        new Integer(1),
        new Integer(1),
        keyboardViewDisplayFocused
    }
    
    );
      
      
    // The registry keys match the name strings passed to the constructors above, which lets
    // findStyleByName and the final step of findStyleByQuery find a style by that plain string.
    // Hashtable ignores insertion order, so where a line sits in this list has no effect on
    // lookups.
    styleRegistry.put("busyindicator", busyIndicator);
    styleRegistry.put("empinfotext", empInfoText);
    styleRegistry.put("browsertextitalic", browserTextItalic);
    styleRegistry.put("browseroptionitem", browserOptionItem);
    styleRegistry.put("logo1", logo1);
    styleRegistry.put("logo2", logo2);
    styleRegistry.put("helpscreen", helpScreen);
    styleRegistry.put("submit", submit);
    styleRegistry.put("browsertext", browserText);
    styleRegistry.put("browserchoicegroupexclusive", browserChoiceGroupExclusive);
    styleRegistry.put("browserradio", browserRadio);
    // defaultStyle is stored under default like any other entry. Code that looks up default by
    // name gets the same instance the lookup methods fall back to.
    styleRegistry.put("default", defaultStyle);
    styleRegistry.put("browsertextcode", browserTextCode);
    styleRegistry.put("browserchoicegroupmultiple", browserChoiceGroupMultiple);
    styleRegistry.put("load", load);
    styleRegistry.put("browsertextbolditalic", browserTextBoldItalic);
    styleRegistry.put("browsertextbold", browserTextBold);
    styleRegistry.put("selectedimage", selectedImage);
    styleRegistry.put("browseroption", browserOption);
    styleRegistry.put("scrollbar", scrollBar);
    styleRegistry.put("infotext1", infoText1);
    styleRegistry.put("browser", browser);
    styleRegistry.put("headingtext", headingText);
    styleRegistry.put("searchtext", searchText);
    styleRegistry.put("rssdescriptionalert", rssDescriptionAlert);
    styleRegistry.put("text3", text3);
    styleRegistry.put("alertcontent", alertContent);
    styleRegistry.put("text4", text4);
    styleRegistry.put("text1", text1);
    styleRegistry.put("text2", text2);
    styleRegistry.put("text5", text5);
    styleRegistry.put("helpscreentext", helpScreenText);
    styleRegistry.put("homescreen", homeScreen);
    styleRegistry.put("infotext", infoText);
    styleRegistry.put("registered", registered);
    styleRegistry.put("pinfogreen", pinfoGreen);
    styleRegistry.put("browsercheckbox", browserCheckbox);
    styleRegistry.put("focused", focused);
    styleRegistry.put("keydimension", keyDimension);
    styleRegistry.put("keyspacedimension", keySpaceDimension);
    styleRegistry.put("keyblank", keyBlank);
    styleRegistry.put("keyboard", keyboard);
    styleRegistry.put("keyboardview", keyboardView);
    styleRegistry.put("keyboardviewheader", keyboardViewHeader);
    styleRegistry.put("list", list);
    styleRegistry.put("radiobox", radioBox);
    styleRegistry.put("gauge", gauge);
    styleRegistry.put("leftcommand", leftCommand);
    styleRegistry.put("title", title);
    styleRegistry.put("rightcommand", rightCommand);
    styleRegistry.put("keypressed", keyPressed);
    styleRegistry.put("keyfocused", keyFocused);
    styleRegistry.put("keyspacepressed", keySpacePressed);
    styleRegistry.put("keyspacefocused", keySpaceFocused);
    styleRegistry.put("keyrowfocused", keyRowFocused);
    styleRegistry.put("keyboardviewsubmitfocused", keyboardViewSubmitFocused);
    styleRegistry.put("keyboardviewsubmitpressed", keyboardViewSubmitPressed);
    styleRegistry.put("keyboardviewdisplayfocused", keyboardViewDisplayFocused);
    styleRegistry.put("searchlisttitle", searchListTitle);
    styleRegistry.put("myscreenfall1focused", myScreenFall1Focused);
    styleRegistry.put("helptext4focused", helpText4Focused);
    styleRegistry.put("helptext3focused", helpText3Focused);
    styleRegistry.put("submit2focused", submit2Focused);
    styleRegistry.put("watchlisttitle", watchListTitle);
    styleRegistry.put("mylistpresentfocused", myListPresentFocused);
    styleRegistry.put("user1focused", user1Focused);
    styleRegistry.put("predictionlisttitle", predictionListTitle);
    styleRegistry.put("myscreenredfocused", myScreenRedFocused);
    styleRegistry.put("textfield1focused", textField1Focused);
    styleRegistry.put("predictformtitle", predictFormTitle);
    styleRegistry.put("mylistabsentfocused", myListAbsentFocused);
    styleRegistry.put("myscreen1focused", myScreen1Focused);
    styleRegistry.put("myscreenrise1focused", myScreenRise1Focused);
    styleRegistry.put("menuitemfocused", menuItemFocused);
    styleRegistry.put("changelisttitle", changeListTitle);
    styleRegistry.put("helptext7focused", helpText7Focused);
    styleRegistry.put("squareofffocused", squareOffFocused);
    styleRegistry.put("myscreengreenfocused", myScreenGreenFocused);
    styleRegistry.put("submit1focused", submit1Focused);
    styleRegistry.put("helptext2focused", helpText2Focused);
    styleRegistry.put("textfield3focused", textField3Focused);
    styleRegistry.put("hotlisttitle", hotListTitle);
    styleRegistry.put("browserinputfoc", browserInputFocused);
    styleRegistry.put("homescreenitemfocused", homeScreenItemFocused);
    styleRegistry.put("myscreenfallfocused", myScreenFallFocused);
    styleRegistry.put("myfocused", myFocused);
    styleRegistry.put("userfocused", userFocused);
    styleRegistry.put("mytitle", myTitle);
    styleRegistry.put("helptext6focused", helpText6Focused);
    styleRegistry.put("browserlinkfoc", browserLinkFocused);
    styleRegistry.put("searchfocused", searchFocused);
    styleRegistry.put("menuitempressed", menuItemPressed);
    styleRegistry.put("pdwlisttitle", pdwListTitle);
    styleRegistry.put("helptext1focused", helpText1Focused);
    styleRegistry.put("textfield2focused", textField2Focused);
    styleRegistry.put("myscreenrisefocused", myScreenRiseFocused);
    styleRegistry.put("browserchoicegrouppopupfocused", browserChoiceGroupPopupFocused);
    styleRegistry.put("menubar", menuBar);
    styleRegistry.put("helptext1", helpText1);
    styleRegistry.put("helptext2", helpText2);
    styleRegistry.put("helptext3", helpText3);
    styleRegistry.put("helptext4", helpText4);
    styleRegistry.put("squareoff", squareOff);
    styleRegistry.put("helptext6", helpText6);
    styleRegistry.put("helptext7", helpText7);
    styleRegistry.put("browserchoicegrouppopup", browserChoiceGroupPopup);
    styleRegistry.put("homescreenitem", homeScreenItem);
    styleRegistry.put("search", search);
    styleRegistry.put("myscreenrise1", myScreenRise1);
    styleRegistry.put("submit1", submit1);
    styleRegistry.put("menu", menu);
    styleRegistry.put("submit2", submit2);
    styleRegistry.put("menuitem", menuItem);
    styleRegistry.put("changelist", changeList);
    styleRegistry.put("myscreenrise", myScreenRise);
    styleRegistry.put("textfield3", textField3);
    styleRegistry.put("textfield2", textField2);
    styleRegistry.put("hotlist", hotList);
    styleRegistry.put("textfield1", textField1);
    styleRegistry.put("myscreenfall1", myScreenFall1);
    styleRegistry.put("mychart", myChart);
    styleRegistry.put("searchlist", searchList);
    styleRegistry.put("myscreengreen", myScreenGreen);
    styleRegistry.put("myscreenfall", myScreenFall);
    styleRegistry.put("malert", malert);
    styleRegistry.put("pdwlist", pdwList);
    styleRegistry.put("watchlist", watchList);
    styleRegistry.put("browserinput", browserInput);
    styleRegistry.put("myscreen1", myScreen1);
    styleRegistry.put("browserlink", browserLink);
    styleRegistry.put("mylogo", myLogo);
    styleRegistry.put("mylistpresent", myListPresent);
    styleRegistry.put("mylistabsent", myListAbsent);
    styleRegistry.put("myscreenred", myScreenRed);
    styleRegistry.put("predictform", predictForm);
    styleRegistry.put("predictionlist", predictionList);
    styleRegistry.put("user1", user1);
    styleRegistry.put("firstscreen", firstScreen);
    styleRegistry.put("user", user);
    styleRegistry.put("myform", myForm);
    styleRegistry.put("key", key);
    styleRegistry.put("keyspace", keySpace);
    styleRegistry.put("keyshift", keyShift);
    styleRegistry.put("keydelete", keyDelete);
    styleRegistry.put("keyclear", keyClear);
    styleRegistry.put("keyabc", keyAbc);
    styleRegistry.put("key123", key123);
    styleRegistry.put("keyrow", keyRow);
    styleRegistry.put("keyboardviewsubmit", keyboardViewSubmit);
    styleRegistry.put("keyboardviewdisplay", keyboardViewDisplay);
    // Hashtable keeps one entry per key and put replaces the stored value. These names were
    // already added above, so each one is set again to the same object and the number of entries
    // stays the same.
    styleRegistry.put("keydimension", keyDimension);
    styleRegistry.put("keyspacedimension", keySpaceDimension);
    styleRegistry.put("key", key);
    styleRegistry.put("keyspace", keySpace);
    styleRegistry.put("keyshift", keyShift);
    styleRegistry.put("keydelete", keyDelete);
    styleRegistry.put("keyclear", keyClear);
    styleRegistry.put("keyabc", keyAbc);
    styleRegistry.put("key123", key123);
    styleRegistry.put("keyblank", keyBlank);
    styleRegistry.put("keyrow", keyRow);
    styleRegistry.put("keyboard", keyboard);
    styleRegistry.put("keyboardview", keyboardView);
    styleRegistry.put("keyboardviewheader", keyboardViewHeader);
    styleRegistry.put("keyboardviewsubmit", keyboardViewSubmit);
    styleRegistry.put("keyboardviewdisplay", keyboardViewDisplay);
    styleRegistry.put("list", list);
    styleRegistry.put("radiobox", radioBox);
    styleRegistry.put("gauge", gauge);
	 
		}
	
	/**
	 * Returns the Image for a resource path and uses imageCache as a path-keyed memo. The cache is
	 * checked on every call, even when cacheImage is false, so a path cached earlier comes back as
	 * the same Image instance. With cacheImage false, a fresh load is returned without being
	 * stored. For example, two calls with "/menubutton.png" and true create one Image and return
	 * it both times.
	 */
	public static Image loadImage(String imageSrc, Object imageIdentifier, boolean cacheImage) throws IOException {
		if(imageCache!=null) {
			// Once the cache exists, a null imageSrc makes Hashtable.get throw
			// NullPointerException. Before the cache exists, a null path reaches Image.createImage
			// instead.
			Image image=(Image)imageCache.get(imageSrc);
			if(image!=null) return image;
		}
		// Image.createImage(String) reads the named resource from the application's resources and
		// throws IOException when it is missing or cannot be decoded. In that case the exception
		// leaves this method and nothing is cached.
		Image retval=Image.createImage(imageSrc);
		if(cacheImage) {
			// The table is created lazily, so a program that never asks for caching never
			// allocates it.
			if(imageCache==null) {
				imageCache=new Hashtable();
			}
			imageCache.put(imageSrc,retval);
		}
		return retval;
	}
	
	/**
	 * Walks the key order laid out in the comments below against styleRegistry and returns the
	 * first hit, or defaultStyle. For a top-level item named button asking for submit, it tries
	 * button>submit, then button submit, then submit. Whatever it finds, defaultStyle included, is
	 * then stored under button>submit, so the next identical query is answered by the first get.
	 */
	public static Style findStyleByQuery(StyleQuery styleQuery) {
		// An item-less query returns defaultStyle at once. It does not consult styleName and does
		// not cache anything.
		if(styleQuery.item==null) {
			return defaultStyle;
		}
		
		Style retval=null;
		String styleName=styleQuery.styleName;
		String itemName=styleQuery.item.name;
		String queryID=null;
	
		// The buffer is only ever used to build the first composite key. Appending a null itemName
		// or styleName to a StringBuffer adds the four characters null, so a query with null names
		// still forms a key, and that key is also cached later.
		StringBuffer sb=new StringBuffer();
		sb.append(itemName);
		
		if(styleQuery.parent==null) {
			//top level item, the lookup sequence is: 
			//1) <itemName>><styleName>
			//2) <itemName> <styleName>
			//3) <styleName>
			//4) the default style
			sb.append('>').append(styleName);
			// queryID is set only in this branch and in the one-level parent branch. When the
			// parent itself has a parent, it stays null, which turns off caching further down.
			queryID=sb.toString();
			retval=(Style)styleRegistry.get(queryID);
			if(retval!=null) return retval;
			// Uses string concatenation, which also turns null into null text. A miss here leaves
			// retval null for the plain styleName step below.
			retval=(Style)styleRegistry.get(itemName+" "+styleName);
		} else {
			//embedded item inside a container, the lookup sequence is:
			//1) <itemName>><parentName>><styleName>
			//2) <itemName> <styleName>
			//3) <itemName>*<styleName>
			//4) <parentName>><styleName>
			//5) <parentName> <styleName>
			//6) <styleName>
			//7) the default style
			
			//only a top level parent is considered; deeper nesting only looks up <styleName>
			if(styleQuery.parent.parent==null) {		
				StyleQuery parentQuery=styleQuery.parent;
				// A parent with an explicit styleName is matched by that name. Otherwise the name
				// returned by its getElementName is used, so the same parent can produce different
				// keys depending on whether its styleName is set.
				String parentName=(parentQuery.styleName!=null) ? parentQuery.styleName : parentQuery.getElementName();
				// With item label, parent menu and style text, this gives label>menu>text. The
				// next checks then try label text, label*text, menu>text and menu text in that
				// order.
				sb.append('>').append(parentName).append('>').append(styleName);
				queryID=sb.toString();
				retval=(Style)styleRegistry.get(queryID);
				if(retval!=null) return retval;
				// Each later candidate is tried only if every earlier one returned null. The
				// nested ifs encode that priority, so reordering them changes which definition
				// wins whenever several keys exist.
				retval=(Style)styleRegistry.get(itemName+" "+styleName);
				if(retval==null) {
					retval=(Style)styleRegistry.get(itemName+"*"+styleName);
					if(retval==null) {
						retval=(Style)styleRegistry.get(parentName+">"+styleName);
						if(retval==null) {
							retval=(Style)styleRegistry.get(parentName+" "+styleName);		
						}
					}
				}
			}
		}
				
		
		// retval is null here after a miss on every composite key. It is also null when the parent
		// has its own parent, because that case skips the composite keys and arrives with retval
		// still null.
		if(retval==null) {
			if(styleName!=null) {
				// The null check is needed because Hashtable.get throws NullPointerException on a
				// null key. A null styleName therefore goes straight to defaultStyle.
				retval=(Style)styleRegistry.get(styleName);
			}
			if(retval==null) {
				retval=defaultStyle;
			}			
		}
		
		//cache the result under the first composite key
		if(queryID!=null && retval!=null) {
			// Caches the answer under the first composite key only. Nothing in this class removes
			// these entries, so repeated distinct queries keep growing the registry. A style later
			// put under a plain name is not seen by queries whose answer is already cached.
			styleRegistry.put(queryID, retval);
		}
					
		return retval;
	}	
	
	public static Style findStyleByName(NamedItem item) {
		// Only the item's own name is tried: no composite keys and no caching. A null item or a
		// null name makes this line throw NullPointerException, and an unknown name yields
		// defaultStyle.
		Style retval=(Style)styleRegistry.get(item.name);
		if(retval==null) {
			return defaultStyle;
		}
		return retval;
	}
    
    public static void resetAll() {
      // The image table is emptied in place and stays allocated. Images already handed out stay
      // valid for callers that still hold them.
      if( imageCache!=null ) imageCache.clear();
      // Iterates values, not keys, so a style stored under several keys, such as its own name plus
      // cached query keys, has releaseResources called once per key. The registry entries
      // themselves are left in place, so lookups keep returning the same Style objects.
      for( Enumeration e=styleRegistry.elements(); e.hasMoreElements(); ) {
          Style st=(Style)e.nextElement();
          st.releaseResources();
      }
    }

    /**
     * Public mutable statics that start as null. This class neither reads nor writes them; they
     * only give other code one shared place to hold the current screen, controller, MIDlet and
     * form.
     */
    public static NamedItem currentScreen;
    public static Controller currentController;
    public static MIDlet midlet;
    public static Screen currentForm;
    
    /**
     * Both commands are created once and shared.
     */
    public static final Command okCommand=new Command("OK", Command.OK, 2);
    /**
     * MIDP treats a lower priority number as more important, so okCommand at 2 ranks ahead of this
     * command at 3 when the platform orders commands of the same screen.
     */
    public static final Command cancelCommand=new Command("Cancel", Command.CANCEL, 3); 

}
