/*
 * Checks that GetYear, GetMonth, GetDay, GetHour and GetMinute build XPath expression strings
 * which, once evaluated with $inputDate bound to a date or time text, yield the requested part.
 * The three trailing arguments are the separators that follow the first, second and third part in
 * the input. Formats lacking the part, or containing separator characters, must give the literal
 * expression ''.
 */
package date.extract;

import static org.junit.Assert.assertEquals;

import javax.xml.namespace.QName;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.junit.Test;

public class ExtractTest {

	/** evaluates the returned XPath expression with $inputDate bound to the input */
	private static String eval(String expression, String input) throws Exception {
		XPath xpath = XPathFactory.newInstance().newXPath();
		// Only a variable named inputDate resolves, so each expression must reference it exactly
		// as the "$inputDate" argument passed in each call.
		xpath.setXPathVariableResolver((QName name) -> "inputDate".equals(name.getLocalPart()) ? input : null);
		// The null context item means the expression cannot rely on a context node; evaluate
		// converts the result to its string value.
		return xpath.evaluate(expression, (Object) null);
	}

	@Test
	public void yearOfDate() throws Exception {
		assertEquals("2024", eval(new GetYear().returnYear("YYYYMD", "$inputDate", "年", "月", "日"), "2024年7月5日"));
	}

	@Test
	public void monthOfDate() throws Exception {
		assertEquals("7", eval(new GetMonth().returnMonth("YYYYMD", "$inputDate", "年", "月", "日"), "2024年7月5日"));
	}

	@Test
	public void dayOfDate() throws Exception {
		assertEquals("5", eval(new GetDay().returnDay("YYYYMD", "$inputDate", "年", "月", "日"), "2024年7月5日"));
	}

	@Test
	public void hourOfTime() throws Exception {
		assertEquals("9", eval(new GetHour().returnHour("hms", "$inputDate", "時", "分", "秒"), "9時5分3秒"));
	}

	@Test
	public void minuteOfTime() throws Exception {
		assertEquals("5", eval(new GetMinute().returnMinute("hms", "$inputDate", "時", "分", "秒"), "9時5分3秒"));
	}

	@Test
	public void separatorsMoveOneLetterPart() throws Exception {
		// With one-letter parts the part's offset shifts with the separator: month starts at index
		// 4 in "20247" but at 5 in "2024-7".
		assertEquals("7", eval(new GetMonth().returnMonth("YYYYM", "$inputDate", "", "", ""), "20247"));
		assertEquals("7", eval(new GetMonth().returnMonth("YYYYM", "$inputDate", "-", "", ""), "2024-7"));
		assertEquals("5", eval(new GetDay().returnDay("YYYYMMD", "$inputDate", "", "", ""), "2024075"));
		assertEquals("5", eval(new GetDay().returnDay("YYYYMMD", "$inputDate", "-", "-", ""), "2024-07-5"));
		assertEquals("9", eval(new GetHour().returnHour("hmm", "$inputDate", "", "", ""), "930"));
		assertEquals("9", eval(new GetHour().returnHour("hmm", "$inputDate", ":", "", ""), "9:30"));
		assertEquals("5", eval(new GetMinute().returnMinute("hhm", "$inputDate", "", "", ""), "095"));
		assertEquals("5", eval(new GetMinute().returnMinute("hhm", "$inputDate", ":", "", ""), "09:5"));
	}

	@Test
	public void formatWithoutPartGivesEmpty() {
		// The returned expression is compared unevaluated: it must be the XPath literal '' itself.
		assertEquals("''", new GetYear().returnYear("MMDD", "$inputDate", "", "", ""));
		assertEquals("''", new GetMonth().returnMonth("YYYYDD", "$inputDate", "", "", ""));
		assertEquals("''", new GetDay().returnDay("YYYYMM", "$inputDate", "", "", ""));
		assertEquals("''", new GetHour().returnHour("mmss", "$inputDate", "", "", ""));
		assertEquals("''", new GetMinute().returnMinute("hhss", "$inputDate", "", "", ""));
	}

	@Test
	public void unknownFormatGivesEmpty() {
		// Separators belong in the arguments, so a format containing "-" or ":" is not recognised.
		assertEquals("''", new GetYear().returnYear("YYYY-MM-DD", "$inputDate", "-", "-", ""));
		assertEquals("''", new GetMonth().returnMonth("YYYY-MM-DD", "$inputDate", "-", "-", ""));
		assertEquals("''", new GetDay().returnDay("YYYY-MM-DD", "$inputDate", "-", "-", ""));
		assertEquals("''", new GetHour().returnHour("hh:mm", "$inputDate", ":", "", ""));
		assertEquals("''", new GetMinute().returnMinute("hh:mm", "$inputDate", ":", "", ""));
	}
}
