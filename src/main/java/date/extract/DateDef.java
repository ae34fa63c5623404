/*
 * Defines the date and time layout names the extractors switch on, and the empty value that means
 * a separator is absent.
 */
package date.extract;

public class DateDef {
	
	public final static String SPRE_EMPTY = "";
	
	public static enum DateChoice {
		YYYYMMDD,YYYYMDD,YYYYMMD,YYYYMD,YYMMDD,YYMDD,YYMMD,YYMD,YYYYMM,
		YYYYM,YYMM,YYM,YYYYDD,YYYYD,YYDD,YYD,MMDD,MMD,MDD,MD,YYYY,YY,MM,M,DD,D,others;
	
			/**
			 * Unknown or null names make valueOf throw; that is caught and mapped to others.
			 */
			public static DateChoice getDateFormat(String text){
				try{
				    return valueOf(text);
				} catch (Exception e) {
				    return others; 
				}
			}
	}
	
	public static enum TimeChoice {
		hhmmss,hhmss,hhmms,hhms,hmmss,hmss,hmms,hms,hhmm,hhm,hmm,hm,
		hhss,hhs,hss,hs,mmss,mms,mss,ms,hh,h,mm,m,ss,s,others;
	
			public static TimeChoice getTimeFormat(String text){
				try{
				    return valueOf(text);
				} catch (Exception e) {
				    return others; 
				}
			}
	}

}
