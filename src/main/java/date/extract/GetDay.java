/*
 * Builds, as text, an XPath expression that pulls the day field out of a date string. The caller
 * passes a layout name, the XPath expression for the date (inserted verbatim), and up to three
 * separators: spreOne after the first field, spreTwo after the second, spreThree after the third.
 * The layout picks a case. Within it, which separators are empty picks between fixed character
 * offsets, offsets counted from the end, or cuts made with substring-before and substring-after.
 * Nothing is evaluated here; the result is only a string.
 */
package date.extract;

public class GetDay {
	
	/**
	 * Returns the expression, or the XPath literal '' for layouts with no case below. It returns
	 * the Java empty string when a case's separator combination matches none of its branches, for
	 * example YYYYMD with spreTwo empty.
	 */
	public String returnDay(
			String inputFormat,
			String inputDate,
			String spreOne, String spreTwo, String spreThree) {	
		String strOut = "";
		
		switch (DateDef.DateChoice.getDateFormat(inputFormat)) 
		{
			case YYYYMMDD:
			case YYYYMDD:
			case YYMMDD:
			case YYMDD:
					// Day is the last two characters, or the two before a trailing spreThree.
					// XPath positions start at 1, so for an 8-character YYYYMMDD value
					// string-length-1 is 7 and the slice takes characters 7 and 8; with a trailing
					// separator the length is 9, and 9-2 again gives 7.
					if(DateDef.SPRE_EMPTY.equals(spreThree)) 
						strOut = "substring(" + inputDate + ", string-length(" + inputDate + ")-1, 2)";			
					else 
						strOut = "substring(" + inputDate + ", string-length(" + inputDate + ")-2, 2)";
					break;
					
			case YYYYMMD:
					// A single-digit day follows a fixed-width year and month, so it starts at 7.
					// Each nonempty spreOne or spreTwo moves the start one place right, so each
					// separator is counted as one character and both set gives 9. A set spreThree
					// is also cut off the end.
					if(DateDef.SPRE_EMPTY.equals(spreOne)&&DateDef.SPRE_EMPTY.equals(spreTwo)&&DateDef.SPRE_EMPTY.equals(spreThree)) {
						strOut = "substring(" + inputDate + ",7)";
					} else if(!DateDef.SPRE_EMPTY.equals(spreOne)&&!DateDef.SPRE_EMPTY.equals(spreTwo)&&DateDef.SPRE_EMPTY.equals(spreThree)) {
						strOut = "substring(" + inputDate + ",9)";
					} else if((DateDef.SPRE_EMPTY.equals(spreOne)&&!DateDef.SPRE_EMPTY.equals(spreTwo)&&DateDef.SPRE_EMPTY.equals(spreThree)) 
							||(!DateDef.SPRE_EMPTY.equals(spreOne)&&DateDef.SPRE_EMPTY.equals(spreTwo)&&DateDef.SPRE_EMPTY.equals(spreThree))) {
						strOut = "substring(" + inputDate + ",8)";
					} else if(!DateDef.SPRE_EMPTY.equals(spreOne)&&!DateDef.SPRE_EMPTY.equals(spreTwo)&&!DateDef.SPRE_EMPTY.equals(spreThree)) {
						strOut = "substring-before(substring(" + inputDate + ",9),'" + spreThree + "')";
					}else if((DateDef.SPRE_EMPTY.equals(spreOne)&&!DateDef.SPRE_EMPTY.equals(spreTwo)&&!DateDef.SPRE_EMPTY.equals(spreThree)) 
							||(!DateDef.SPRE_EMPTY.equals(spreOne)&&DateDef.SPRE_EMPTY.equals(spreTwo)&&!DateDef.SPRE_EMPTY.equals(spreThree))) {
						strOut = "substring-before(substring(" + inputDate + ",8),'" + spreThree + "')";
					}else if(DateDef.SPRE_EMPTY.equals(spreOne)&&DateDef.SPRE_EMPTY.equals(spreTwo)&&!DateDef.SPRE_EMPTY.equals(spreThree)) {
						strOut = "substring-before(substring(" + inputDate + ",7),'" + spreThree + "')";
					}
					break;
					
			case YYYYMD:
					// Month width varies, so spreTwo must be set. Skip the year and spreOne by
					// starting at 6 (or use the whole value when spreOne is empty), take what
					// follows spreTwo, and cut before spreThree if it is set.
					if(!DateDef.SPRE_EMPTY.equals(spreOne)&&!DateDef.SPRE_EMPTY.equals(spreTwo)&&DateDef.SPRE_EMPTY.equals(spreThree)) {
						strOut = "substring-after(substring(" + inputDate + ",6),'" + spreTwo + "')";
					} else if(!DateDef.SPRE_EMPTY.equals(spreOne)&&!DateDef.SPRE_EMPTY.equals(spreTwo)&&!DateDef.SPRE_EMPTY.equals(spreThree)) {
						strOut = "substring-before(substring-after(substring(" + inputDate + ",6),'" + spreTwo + "'),'" + spreThree + "')";
					} else if(DateDef.SPRE_EMPTY.equals(spreOne)&&!DateDef.SPRE_EMPTY.equals(spreTwo)&&DateDef.SPRE_EMPTY.equals(spreThree)) {
						strOut = "substring-after(" + inputDate + ",'" + spreTwo + "')";
					} else if(DateDef.SPRE_EMPTY.equals(spreOne)&&!DateDef.SPRE_EMPTY.equals(spreTwo)&&!DateDef.SPRE_EMPTY.equals(spreThree)) {
						strOut = "substring-before(substring-after(" + inputDate + ",'" + spreTwo + "'),'" + spreThree + "')";
					}
					break;
				
			case YYMMD:
					// Uses the YYYYMMD offsets shifted two places left for the two-digit year: 5
					// with no separators, 6 with one of spreOne and spreTwo, 7 with both.
					if(DateDef.SPRE_EMPTY.equals(spreOne)&&DateDef.SPRE_EMPTY.equals(spreTwo)&&DateDef.SPRE_EMPTY.equals(spreThree)) {
						strOut = "substring(" + inputDate + ",5)";
					} else if(!DateDef.SPRE_EMPTY.equals(spreOne)&&!DateDef.SPRE_EMPTY.equals(spreTwo)&&DateDef.SPRE_EMPTY.equals(spreThree)) {
						strOut = "substring(" + inputDate + ",7)";
					} else if((DateDef.SPRE_EMPTY.equals(spreOne)&&!DateDef.SPRE_EMPTY.equals(spreTwo)&&DateDef.SPRE_EMPTY.equals(spreThree))||
							(!DateDef.SPRE_EMPTY.equals(spreOne)&&DateDef.SPRE_EMPTY.equals(spreTwo)&&DateDef.SPRE_EMPTY.equals(spreThree))) {
						strOut = "substring(" + inputDate + ",6)";
					} else if(!DateDef.SPRE_EMPTY.equals(spreOne)&&!DateDef.SPRE_EMPTY.equals(spreTwo)&&!DateDef.SPRE_EMPTY.equals(spreThree)) {
						strOut = "substring-before(substring(" + inputDate + ",7),'" + spreThree + "')";
					}else if((DateDef.SPRE_EMPTY.equals(spreOne)&&!DateDef.SPRE_EMPTY.equals(spreTwo)&&!DateDef.SPRE_EMPTY.equals(spreThree)) 
							||(!DateDef.SPRE_EMPTY.equals(spreOne)&&DateDef.SPRE_EMPTY.equals(spreTwo)&&!DateDef.SPRE_EMPTY.equals(spreThree))) {
						strOut = "substring-before(substring(" + inputDate + ",6),'" + spreThree + "')";
					}else if(DateDef.SPRE_EMPTY.equals(spreOne)&&DateDef.SPRE_EMPTY.equals(spreTwo)&&!DateDef.SPRE_EMPTY.equals(spreThree)) {
						strOut = "substring-before(substring(" + inputDate + ",5),'" + spreThree + "')";
					}
					break;
				
			case YYMD:
					// Works as YYYYMD does, but with a two-digit year the start after year plus
					// spreOne is position 4.
					if(!DateDef.SPRE_EMPTY.equals(spreOne)&&!DateDef.SPRE_EMPTY.equals(spreTwo)&&DateDef.SPRE_EMPTY.equals(spreThree)) {
						strOut = "substring-after(substring(" + inputDate + ",4),'" + spreTwo + "')";
					} else if(!DateDef.SPRE_EMPTY.equals(spreOne)&&!DateDef.SPRE_EMPTY.equals(spreTwo)&&!DateDef.SPRE_EMPTY.equals(spreThree)) {
						strOut = "substring-before(substring-after(substring(" + inputDate + ",4),'" + spreTwo + "'),'" + spreThree + "')";
					} else if(DateDef.SPRE_EMPTY.equals(spreOne)&&!DateDef.SPRE_EMPTY.equals(spreTwo)&&DateDef.SPRE_EMPTY.equals(spreThree)) {
						strOut = "substring-after(" + inputDate + ",'" + spreTwo + "')";
					} else if(DateDef.SPRE_EMPTY.equals(spreOne)&&!DateDef.SPRE_EMPTY.equals(spreTwo)&&!DateDef.SPRE_EMPTY.equals(spreThree)) {
						strOut = "substring-before(substring-after(" + inputDate + ",'" + spreTwo + "'),'" + spreThree + "')";
					}
					break;
					
			case YYYYDD:
			case YYDD:
			case MMDD:
			case MDD:
					// Day is the second and last field here, so spreTwo is its trailing separator
					// and the last-two-characters rule applies.
					if(DateDef.SPRE_EMPTY.equals(spreTwo)) 
						strOut = "substring(" + inputDate + ", string-length(" + inputDate + ")-1, 2)";
					else 
						strOut = "substring(" + inputDate + ", string-length(" + inputDate + ")-2, 2)";
					break;
				
			case YYYYD:
					// Day follows a four-digit year, at position 5, or 6 after a nonempty spreOne;
					// a nonempty spreTwo trails the day and is cut off.
					if(DateDef.SPRE_EMPTY.equals(spreOne)&&DateDef.SPRE_EMPTY.equals(spreTwo)) 
						strOut = "substring(" + inputDate + ",5)";
					else if(!DateDef.SPRE_EMPTY.equals(spreOne)&&DateDef.SPRE_EMPTY.equals(spreTwo)) 
						strOut = "substring(" + inputDate + ",6)";
					else if(!DateDef.SPRE_EMPTY.equals(spreOne)&&!DateDef.SPRE_EMPTY.equals(spreTwo)) 
						strOut = "substring-before(substring(" + inputDate + ",6),'" + spreTwo + "')";
					else if(DateDef.SPRE_EMPTY.equals(spreOne)&&!DateDef.SPRE_EMPTY.equals(spreTwo)) 
						strOut = "substring-before(substring(" + inputDate + ",5),'" + spreTwo + "')";
					break;
				
			case YYD:
			case MMD:
					// Works as YYYYD does with a two-character first field, giving positions 3 and
					// 4.
					if(DateDef.SPRE_EMPTY.equals(spreOne)&&DateDef.SPRE_EMPTY.equals(spreTwo)) 
						strOut = "substring(" + inputDate + ",3)";
					else if(!DateDef.SPRE_EMPTY.equals(spreOne)&&DateDef.SPRE_EMPTY.equals(spreTwo)) 
						strOut = "substring(" + inputDate + ",4)";
					else if(!DateDef.SPRE_EMPTY.equals(spreOne)&&!DateDef.SPRE_EMPTY.equals(spreTwo)) 
						strOut = "substring-before(substring(" + inputDate + ",4),'" + spreTwo + "')";
					else if(DateDef.SPRE_EMPTY.equals(spreOne)&&!DateDef.SPRE_EMPTY.equals(spreTwo)) 
						strOut = "substring-before(substring(" + inputDate + ",3),'" + spreTwo + "')";		
					break;
				
			case MD:
					// Month width varies, so only the text after spreOne is usable, cut before
					// spreTwo when that is set.
					if(!DateDef.SPRE_EMPTY.equals(spreOne)&&DateDef.SPRE_EMPTY.equals(spreTwo)) 
						strOut = "substring-after(" + inputDate + ",'" + spreOne + "')";
					else if(!DateDef.SPRE_EMPTY.equals(spreOne)&&!DateDef.SPRE_EMPTY.equals(spreTwo)) 
						strOut = "substring-before(substring-after(" + inputDate + ",'" + spreOne + "'),'" + spreTwo + "')";
					break;
				
			case DD:
					// Day is the first field, so its first two characters are taken whatever the
					// separators are.
					strOut = "substring(" + inputDate + ",1, 2)";
					break;
					
			case D:
					// Day alone: the whole expression, or what precedes a trailing spreOne.
					if(DateDef.SPRE_EMPTY.equals(spreOne)) 
						strOut = inputDate;
					else 
						strOut = "substring-before(" + inputDate + ",'" + spreOne + "')";
					break;
				
			default:
					// Reached by others and by every layout name without a day field, such as
					// YYYYMM or MM.
					strOut = "''";
					break;
			}
		
		return strOut;
	}
	
	public static void main(String[] args) {
		String strDay = "";
		GetDay gd = new GetDay();

		// Prints substring-after($inputDate,'a').
		strDay = gd.returnDay("MD","$inputDate", "a", "" , "");

		System.out.println("XSLT for Day: " + strDay);
	}

}
