/*
 * Rules called one at a time: the caller picks a public ruleN method by name and passes the
 * Writer, then the matched chunks in input order with the blank between each pair (w1, b2, w3, b4,
 * w5 and so on). Each rule first edits tags of its chunks through tlSet, with an attr_ pattern
 * naming the tag meant, then writes chunks to the Writer, each wrapped as ^...$, often in a new
 * order, with blanks kept in their slots. The InterchunkWord objects passed in are changed by the
 * call, and var_nombre is instance state that outlives a call.
 */
package org.apertium.transfer.generated;

import org.apertium.interchunk.InterchunkWord;
import org.apertium.transfer.ApertiumRE;
import org.apertium.transfer.TransferWord;

public class apertium_eu_es_eu_es_t2x extends GeneratedTransferBase {

	@Override
	public boolean isOutputChunked() {
		return false;
	}
	/**
	 * Matches exactly one of <p1>, <p2>, <p3>, <PD>; like every attr_ field it is the pattern
	 * argument handed to tl and tlSet.
	 */
	ApertiumRE attr_pers = new ApertiumRE("<(?:p1|p2|p3|PD)>");
	/**
	 * One of <mf>, <GD>, <nt>, <m>, <f>; rules set a <GD> here to <m>, or copy another chunk's
	 * value into it.
	 */
	ApertiumRE attr_gen = new ApertiumRE("<(?:mf|GD|nt|m|f)>");
	/**
	 * One of <sg>, <pl>, <sp>, <ND>; rules set an <ND> here to <sg>, or copy another chunk's value
	 * into it.
	 */
	ApertiumRE attr_nbr = new ApertiumRE("<(?:sg|pl|sp|ND)>");
	/**
	 * Twelve alternatives; rules test for <pp>, <pfut> and <ger> and write <fti>, <pri> or <prs>.
	 */
	ApertiumRE attr_temps = new ApertiumRE("<(?:pres|past|ifip|pprs|subs|pfut|inf|pri|cni|fti|ger|pp)>");
	/**
	 * One of <art>, <def>, <ind>, <num>; many rules set <art> to <def>, and rule16 tests for
	 * <num>.
	 */
	ApertiumRE attr_tipus_det = new ApertiumRE("<(?:art|def|ind|num)>");
	/**
	 * <adv> or <pr>, tested on a later chunk to decide whether an earlier chunk's attr_a_SP
	 * becomes <SPR-SN> or whether a fixed de chunk is inserted.
	 */
	ApertiumRE attr_a_adv = new ApertiumRE("<(?:adv|pr)>");
	/**
	 * Matches <SPR-SN>, <SPGEN>, <SPR> or <SV>; the only value rules write here is <SPR-SN>.
	 */
	ApertiumRE attr_a_SP = new ApertiumRE("<S(?:PR-SN|PGEN|PR|V)>");
	/**
	 * Seven <NK_...> alternatives; rules 37 to 39 move this tag from one chunk onto the chunk they
	 * rename.
	 */
	ApertiumRE attr_valor_NK = new ApertiumRE("<NK_(?:HK|HU|NI|ZK|GU|ZU|HI)>");
	/**
	 * A run of characters other than <, where a quoted "<" also counts, so it stops at the first
	 * real tag: on advgen<SADV><adv>{^delante<adv>$} it matches advgen.
	 */
	ApertiumRE attr_lem = new ApertiumRE("(([^<]|\"\\<\")+)");
	/**
	 * A # followed by a hyphen, space or underscore, then everything up to the next <.
	 */
	ApertiumRE attr_lemq = new ApertiumRE("\\#[- _][^<]+");
	/**
	 * Like attr_lem, but also stopping at #, with a quoted "#" allowed.
	 */
	ApertiumRE attr_lemh = new ApertiumRE("(([^<#]|\"\\<\"|\"\\#\")+)");
	/**
	 * (.+) covers the whole chunk, so rules pass it to write a chunk back in full.
	 */
	ApertiumRE attr_whole = new ApertiumRE("(.+)");
	/**
	 * The first run of adjacent tags: on advgen<SADV><adv>{^delante<adv>$} it matches <SADV><adv>,
	 * not the <adv> inside the braces.
	 */
	ApertiumRE attr_tags = new ApertiumRE("((<[^>]+>)+)");
	/**
	 * An opening brace and everything up to the first slash.
	 */
	ApertiumRE attr_chname = new ApertiumRE("(\\{([^/]+)\\/)");
	/**
	 * From the first { to the end, {^delante<adv>$} in the same example, so attr_lem, attr_tags
	 * and attr_chcontent joined give back a chunk of this shape.
	 */
	ApertiumRE attr_chcontent = new ApertiumRE("(\\{.+)");
	ApertiumRE attr_content = new ApertiumRE("(\\{.+)");
	String var_EOS = "";
	String var_genere = "";
	/**
	 * Instance state: macro_nombre_SN and rule53 write it, so its value carries over from one rule
	 * call to the next on the same object.
	 */
	String var_nombre = "";

	// Macro definitions
	private void macro_nombre_SN(java.io.Writer output, InterchunkWord current) throws java.io.IOException {
		if (debug) logCall("macro_nombre_SN",new Object[]{current});
		// var_nombre becomes <pl> only when the attr_nbr value is exactly <pl>; <sg>, <sp>, <ND>
		// or anything else gives <sg>.
		if (current.tl(attr_nbr).equals("<sg>")) {
			var_nombre = "<sg>";
		}
		else if (current.tl(attr_nbr).equals("<pl>")) {
			var_nombre = "<pl>";
		}
		else {
			var_nombre = "<sg>";
		}
	}
	private void macro_f_bcond(java.io.Writer output, InterchunkWord current) throws java.io.IOException {
		if (debug) logCall("macro_f_bcond",new Object[]{current});
		if (!("").equals(" "))
		output.append("");
	}
	/**
	 * Single-chunk rule: gives w1 default tags and writes it back in place.
	 */
	public void rule0__SN(java.io.Writer output, InterchunkWord w1) throws java.io.IOException {
		// With the inherited debug flag on, the rule name and its arguments are logged before any
		// edit.
		if (debug) logCall("rule0__SN",new Object[]{w1});
		// Each test is exact string equality, so <art> under attr_tipus_det becomes <def> and any
		// other value, such as <ind>, stays; the next two checks do the same for <GD> to <m> and
		// <ND> to <sg>.
		if ((w1.tl(attr_tipus_det).equals("<art>"))) {
			w1.tlSet(attr_tipus_det,"<def>");
		}
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			w1.tlSet(attr_gen,"<m>");
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			w1.tlSet(attr_nbr,"<sg>");
		}
		// attr_whole covers the whole chunk, so the edited chunk goes out as one ^...$ token; an
		// empty result writes nothing, not even the delimiters.
		String res = w1.tl(attr_whole);
		if (res.length() > 0) {
			output.append('^').append(res).append('$');
		}
	}
	/**
	 * Same as rule0__SN except attr_tipus_det is not touched, so an <art> is written unchanged.
	 */
	public void rule1__SA(java.io.Writer output, InterchunkWord w1) throws java.io.IOException {
		if (debug) logCall("rule1__SA",new Object[]{w1});
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			w1.tlSet(attr_gen,"<m>");
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			w1.tlSet(attr_nbr,"<sg>");
		}
		String res = w1.tl(attr_whole);
		if (res.length() > 0) {
			output.append('^').append(res).append('$');
		}
	}
	/**
	 * Same three edits and output as rule0__SN.
	 */
	public void rule2__SPR(java.io.Writer output, InterchunkWord w1) throws java.io.IOException {
		if (debug) logCall("rule2__SPR",new Object[]{w1});
		if ((w1.tl(attr_tipus_det).equals("<art>"))) {
			w1.tlSet(attr_tipus_det,"<def>");
		}
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			w1.tlSet(attr_gen,"<m>");
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			w1.tlSet(attr_nbr,"<sg>");
		}
		String res = w1.tl(attr_whole);
		if (res.length() > 0) {
			output.append('^').append(res).append('$');
		}
	}
	/**
	 * Two chunks with the blank b2 between them; they come out swapped, b2 still between.
	 */
	public void rule3__SPGEN__SN(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3) throws java.io.IOException {
		if (debug) logCall("rule3__SPGEN__SN",new Object[]{w1, b2, w3});
		if ((w1.tl(attr_tipus_det).equals("<art>"))) {
			w1.tlSet(attr_tipus_det,"<def>");
		}
		// w3 is normalised before w1 is looked at, because w1 may copy w3's values below.
		if ((w3.tl(attr_tipus_det).equals("<art>"))) {
			w3.tlSet(attr_tipus_det,"<def>");
		}
		if ((w3.tl(attr_gen).equals("<GD>"))) {
			w3.tlSet(attr_gen,"<m>");
		}
		if ((w3.tl(attr_nbr).equals("<ND>"))) {
			w3.tlSet(attr_nbr,"<sg>");
		}
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			// A <GD> on w1 copies w3's attr_gen only when w1's attr_temps is <pp> and w3's value
			// is not <mf>; otherwise it becomes <m>. Since w3 was normalised first, the copy is
			// never <GD>: w3 <GD> has already become <m>, and w3 <f> with a w1 <pp> gives w1 <f>.
			if ((w1.tl(attr_temps).equals("<pp>")) && (!w3.tl(attr_gen).equals("<mf>"))) {
				w1.tlSet(attr_gen,w3.tl(attr_gen));
			} else {
				w1.tlSet(attr_gen,"<m>");
			}
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			// Same for attr_nbr: w3 <pl> with a w1 <pp> and <ND> gives w1 <pl>, while w3 <sp>, or
			// a w1 without <pp>, gives <sg>.
			if ((w1.tl(attr_temps).equals("<pp>")) && (!w3.tl(attr_nbr).equals("<sp>"))) {
				w1.tlSet(attr_nbr,w3.tl(attr_nbr));
			} else {
				w1.tlSet(attr_nbr,"<sg>");
			}
		}
		// The first token is w3 rebuilt from its attr_lem, attr_tags and attr_chcontent; copycase
		// gets w1's sl attr_lem as first argument, the chunk that held the first slot in the
		// input. w1 is rebuilt the same way below with w3's.
		String res_2 = TransferWord.copycase(w1.sl(attr_lem), w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent);
		if (res_2.length() > 0) {
			// The ^ and $ are added only around a non-empty result, so an empty rebuild leaves
			// just the blank.
			output.append('^').append(res_2).append('$');
		}
		// b2 goes between the two tokens as it came, so A B becomes B A with the original spacing.
		output.append(b2);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * Identical steps to rule3__SPGEN__SN, for an SPR second chunk.
	 */
	public void rule4__SPGEN__SPR(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3) throws java.io.IOException {
		if (debug) logCall("rule4__SPGEN__SPR",new Object[]{w1, b2, w3});
		if ((w1.tl(attr_tipus_det).equals("<art>"))) {
			w1.tlSet(attr_tipus_det,"<def>");
		}
		if ((w3.tl(attr_tipus_det).equals("<art>"))) {
			w3.tlSet(attr_tipus_det,"<def>");
		}
		if ((w3.tl(attr_gen).equals("<GD>"))) {
			w3.tlSet(attr_gen,"<m>");
		}
		if ((w3.tl(attr_nbr).equals("<ND>"))) {
			w3.tlSet(attr_nbr,"<sg>");
		}
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			if ((w1.tl(attr_temps).equals("<pp>")) && (!w3.tl(attr_gen).equals("<mf>"))) {
				w1.tlSet(attr_gen,w3.tl(attr_gen));
			} else {
				w1.tlSet(attr_gen,"<m>");
			}
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			if ((w1.tl(attr_temps).equals("<pp>")) && (!w3.tl(attr_nbr).equals("<sp>"))) {
				w1.tlSet(attr_nbr,w3.tl(attr_nbr));
			} else {
				w1.tlSet(attr_nbr,"<sg>");
			}
		}
		String res_2 = TransferWord.copycase(w1.sl(attr_lem), w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent);
		if (res_2.length() > 0) {
			output.append('^').append(res_2).append('$');
		}
		output.append(b2);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * Only w1 gets default tags; w3 goes out unedited apart from the swap.
	 */
	public void rule5__SPGEN__SADV(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3) throws java.io.IOException {
		if (debug) logCall("rule5__SPGEN__SADV",new Object[]{w1, b2, w3});
		if ((w1.tl(attr_tipus_det).equals("<art>"))) {
			w1.tlSet(attr_tipus_det,"<def>");
		}
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			w1.tlSet(attr_gen,"<m>");
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			w1.tlSet(attr_nbr,"<sg>");
		}
		// With InterchunkExample's default input Pr_det_nom<SPGEN><art><f><sg>{...} then
		// advgen<SADV><adv>{^delante<adv>$}, w1's <art> is now <def>; the first token is advgen
		// after copycase, tags <SADV><adv>, content {^delante<adv>$}, then the blank, then the
		// Pr_det_nom chunk carrying <def>.
		String res_2 = TransferWord.copycase(w1.sl(attr_lem), w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent);
		if (res_2.length() > 0) {
			output.append('^').append(res_2).append('$');
		}
		output.append(b2);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * Both chunks get the default tags on their own, with no copying between them, and are
	 * swapped.
	 */
	public void rule6__SPR__PADV(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3) throws java.io.IOException {
		if (debug) logCall("rule6__SPR__PADV",new Object[]{w1, b2, w3});
		if ((w1.tl(attr_tipus_det).equals("<art>"))) {
			w1.tlSet(attr_tipus_det,"<def>");
		}
		if ((w3.tl(attr_tipus_det).equals("<art>"))) {
			w3.tlSet(attr_tipus_det,"<def>");
		}
		if ((w3.tl(attr_gen).equals("<GD>"))) {
			w3.tlSet(attr_gen,"<m>");
		}
		if ((w3.tl(attr_nbr).equals("<ND>"))) {
			w3.tlSet(attr_nbr,"<sg>");
		}
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			w1.tlSet(attr_gen,"<m>");
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			w1.tlSet(attr_nbr,"<sg>");
		}
		String res_2 = TransferWord.copycase(w1.sl(attr_lem), w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent);
		if (res_2.length() > 0) {
			output.append('^').append(res_2).append('$');
		}
		output.append(b2);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	public void rule7__SPR__PREP(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3) throws java.io.IOException {
		if (debug) logCall("rule7__SPR__PREP",new Object[]{w1, b2, w3});
		if ((w1.tl(attr_tipus_det).equals("<art>"))) {
			w1.tlSet(attr_tipus_det,"<def>");
		}
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			w1.tlSet(attr_gen,"<m>");
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			w1.tlSet(attr_nbr,"<sg>");
		}
		// When w3's attr_a_adv is <pr>, w1's attr_a_SP is set to <SPR-SN>; with <adv> or anything
		// else it keeps its value. w3 itself gets no defaults.
		if ((w3.tl(attr_a_adv).equals("<pr>"))) {
			w1.tlSet(attr_a_SP,"<SPR-SN>");
		}
		String res_2 = TransferWord.copycase(w1.sl(attr_lem), w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent);
		if (res_2.length() > 0) {
			output.append('^').append(res_2).append('$');
		}
		output.append(b2);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * Three chunks: w5 and w1 trade places while w3 stays in the middle, written whole.
	 */
	public void rule8__SPGEN__SPR__PREP(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5) throws java.io.IOException {
		if (debug) logCall("rule8__SPGEN__SPR__PREP",new Object[]{w1, b2, w3, b4, w5});
		if ((w1.tl(attr_tipus_det).equals("<art>"))) {
			w1.tlSet(attr_tipus_det,"<def>");
		}
		if ((w3.tl(attr_tipus_det).equals("<art>"))) {
			w3.tlSet(attr_tipus_det,"<def>");
		}
		if ((w3.tl(attr_gen).equals("<GD>"))) {
			w3.tlSet(attr_gen,"<m>");
		}
		if ((w3.tl(attr_nbr).equals("<ND>"))) {
			w3.tlSet(attr_nbr,"<sg>");
		}
		// w1's <GD> and <ND> are resolved against w3, its right neighbour, the same way as in
		// rule3__SPGEN__SN.
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			if ((w1.tl(attr_temps).equals("<pp>")) && (!w3.tl(attr_gen).equals("<mf>"))) {
				w1.tlSet(attr_gen,w3.tl(attr_gen));
			} else {
				w1.tlSet(attr_gen,"<m>");
			}
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			if ((w1.tl(attr_temps).equals("<pp>")) && (!w3.tl(attr_nbr).equals("<sp>"))) {
				w1.tlSet(attr_nbr,w3.tl(attr_nbr));
			} else {
				w1.tlSet(attr_nbr,"<sg>");
			}
		}
		// Here w5's attr_a_adv decides w3's attr_a_SP, the chunk to its left.
		if ((w5.tl(attr_a_adv).equals("<pr>"))) {
			w3.tlSet(attr_a_SP,"<SPR-SN>");
		}
		// w5 goes first with w1's sl attr_lem for copycase and w1 goes last with w3's, so A B C
		// becomes C B A with b2 and b4 in their slots.
		String res_4 = TransferWord.copycase(w1.sl(attr_lem), w5.tl(attr_lem))+w5.tl(attr_tags)+w5.tl(attr_chcontent);
		if (res_4.length() > 0) {
			output.append('^').append(res_4).append('$');
		}
		output.append(b2);
		String res_3 = w3.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b4);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * Three chunks written in reverse order; w5 is normalised first so w3 and w1 can both take
	 * values from it.
	 */
	public void rule9__SPGEN__SPGEN__SN(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5) throws java.io.IOException {
		if (debug) logCall("rule9__SPGEN__SPGEN__SN",new Object[]{w1, b2, w3, b4, w5});
		if ((w1.tl(attr_tipus_det).equals("<art>"))) {
			w1.tlSet(attr_tipus_det,"<def>");
		}
		if ((w3.tl(attr_tipus_det).equals("<art>"))) {
			w3.tlSet(attr_tipus_det,"<def>");
		}
		if ((w5.tl(attr_tipus_det).equals("<art>"))) {
			w5.tlSet(attr_tipus_det,"<def>");
		}
		if ((w5.tl(attr_gen).equals("<GD>"))) {
			w5.tlSet(attr_gen,"<m>");
		}
		if ((w5.tl(attr_nbr).equals("<ND>"))) {
			w5.tlSet(attr_nbr,"<sg>");
		}
		// w3 and then w1 resolve <GD> and <ND> against w5, each only when its own attr_temps is
		// <pp>: w5 <pl> and a w1 with <pp> and <ND> give w1 <pl>.
		if ((w3.tl(attr_gen).equals("<GD>"))) {
			if ((w3.tl(attr_temps).equals("<pp>")) && (!w5.tl(attr_gen).equals("<mf>"))) {
				w3.tlSet(attr_gen,w5.tl(attr_gen));
			} else {
				w3.tlSet(attr_gen,"<m>");
			}
		}
		if ((w3.tl(attr_nbr).equals("<ND>"))) {
			if ((w3.tl(attr_temps).equals("<pp>")) && (!w5.tl(attr_nbr).equals("<sp>"))) {
				w3.tlSet(attr_nbr,w5.tl(attr_nbr));
			} else {
				w3.tlSet(attr_nbr,"<sg>");
			}
		}
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			if ((w1.tl(attr_temps).equals("<pp>")) && (!w5.tl(attr_gen).equals("<mf>"))) {
				w1.tlSet(attr_gen,w5.tl(attr_gen));
			} else {
				w1.tlSet(attr_gen,"<m>");
			}
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			if ((w1.tl(attr_temps).equals("<pp>")) && (!w5.tl(attr_nbr).equals("<sp>"))) {
				w1.tlSet(attr_nbr,w5.tl(attr_nbr));
			} else {
				w1.tlSet(attr_nbr,"<sg>");
			}
		}
		String res_4 = TransferWord.copycase(w1.sl(attr_lem), w5.tl(attr_lem))+w5.tl(attr_tags)+w5.tl(attr_chcontent);
		if (res_4.length() > 0) {
			output.append('^').append(res_4).append('$');
		}
		output.append(b2);
		String res_3 = w3.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b4);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * w5 and w1 get default tags, a <pr> on w3 marks w1 with <SPR-SN>, and the three chunks come
	 * out reversed with the middle one written whole.
	 */
	public void rule10__SPR__PREPGEN__SN(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5) throws java.io.IOException {
		if (debug) logCall("rule10__SPR__PREPGEN__SN",new Object[]{w1, b2, w3, b4, w5});
		if ((w5.tl(attr_tipus_det).equals("<art>"))) {
			w5.tlSet(attr_tipus_det,"<def>");
		}
		if ((w5.tl(attr_gen).equals("<GD>"))) {
			w5.tlSet(attr_gen,"<m>");
		}
		if ((w5.tl(attr_nbr).equals("<ND>"))) {
			w5.tlSet(attr_nbr,"<sg>");
		}
		if ((w1.tl(attr_tipus_det).equals("<art>"))) {
			w1.tlSet(attr_tipus_det,"<def>");
		}
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			w1.tlSet(attr_gen,"<m>");
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			w1.tlSet(attr_nbr,"<sg>");
		}
		if ((w3.tl(attr_a_adv).equals("<pr>"))) {
			w1.tlSet(attr_a_SP,"<SPR-SN>");
		}
		String res_4 = TransferWord.copycase(w1.sl(attr_lem), w5.tl(attr_lem))+w5.tl(attr_tags)+w5.tl(attr_chcontent);
		if (res_4.length() > 0) {
			output.append('^').append(res_4).append('$');
		}
		output.append(b2);
		String res_3 = w3.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b4);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * w5 and w1 get default tags and the chunks come out reversed; w3 is written whole and
	 * unedited.
	 */
	public void rule11__SN__PREPGEN__SN(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5) throws java.io.IOException {
		if (debug) logCall("rule11__SN__PREPGEN__SN",new Object[]{w1, b2, w3, b4, w5});
		if ((w5.tl(attr_tipus_det).equals("<art>"))) {
			w5.tlSet(attr_tipus_det,"<def>");
		}
		if ((w5.tl(attr_gen).equals("<GD>"))) {
			w5.tlSet(attr_gen,"<m>");
		}
		if ((w5.tl(attr_nbr).equals("<ND>"))) {
			w5.tlSet(attr_nbr,"<sg>");
		}
		if ((w1.tl(attr_tipus_det).equals("<art>"))) {
			w1.tlSet(attr_tipus_det,"<def>");
		}
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			w1.tlSet(attr_gen,"<m>");
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			w1.tlSet(attr_nbr,"<sg>");
		}
		String res_4 = TransferWord.copycase(w1.sl(attr_lem), w5.tl(attr_lem))+w5.tl(attr_tags)+w5.tl(attr_chcontent);
		if (res_4.length() > 0) {
			output.append('^').append(res_4).append('$');
		}
		output.append(b2);
		String res_3 = w3.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b4);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * Same steps as rule11__SN__PREPGEN__SN, for an SPR last chunk.
	 */
	public void rule12__SN__PREPGEN__SPR(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5) throws java.io.IOException {
		if (debug) logCall("rule12__SN__PREPGEN__SPR",new Object[]{w1, b2, w3, b4, w5});
		if ((w5.tl(attr_tipus_det).equals("<art>"))) {
			w5.tlSet(attr_tipus_det,"<def>");
		}
		if ((w5.tl(attr_gen).equals("<GD>"))) {
			w5.tlSet(attr_gen,"<m>");
		}
		if ((w5.tl(attr_nbr).equals("<ND>"))) {
			w5.tlSet(attr_nbr,"<sg>");
		}
		if ((w1.tl(attr_tipus_det).equals("<art>"))) {
			w1.tlSet(attr_tipus_det,"<def>");
		}
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			w1.tlSet(attr_gen,"<m>");
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			w1.tlSet(attr_nbr,"<sg>");
		}
		String res_4 = TransferWord.copycase(w1.sl(attr_lem), w5.tl(attr_lem))+w5.tl(attr_tags)+w5.tl(attr_chcontent);
		if (res_4.length() > 0) {
			output.append('^').append(res_4).append('$');
		}
		output.append(b2);
		String res_3 = w3.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b4);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * Four chunks reversed, A B C D to D C B A, with b2, b4 and b6 left in their slots; w7, w5 and
	 * w3 get no tag edits, and a <pr> on w3 marks w1.
	 */
	public void rule13__SPR__PREPGEN__SPGEN__SADV(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5, String b6, InterchunkWord w7) throws java.io.IOException {
		if (debug) logCall("rule13__SPR__PREPGEN__SPGEN__SADV",new Object[]{w1, b2, w3, b4, w5, b6, w7});
		if ((w5.tl(attr_tipus_det).equals("<art>"))) {
			w5.tlSet(attr_tipus_det,"<def>");
		}
		if ((w5.tl(attr_gen).equals("<GD>"))) {
			w5.tlSet(attr_gen,"<m>");
		}
		if ((w5.tl(attr_nbr).equals("<ND>"))) {
			w5.tlSet(attr_nbr,"<sg>");
		}
		if ((w1.tl(attr_tipus_det).equals("<art>"))) {
			w1.tlSet(attr_tipus_det,"<def>");
		}
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			w1.tlSet(attr_gen,"<m>");
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			w1.tlSet(attr_nbr,"<sg>");
		}
		if ((w3.tl(attr_a_adv).equals("<pr>"))) {
			w1.tlSet(attr_a_SP,"<SPR-SN>");
		}
		// Only the outer chunks are rebuilt through copycase, w7 with w1's sl attr_lem and w1 with
		// w3's; w5 and w3 go out whole.
		String res_6 = TransferWord.copycase(w1.sl(attr_lem), w7.tl(attr_lem))+w7.tl(attr_tags)+w7.tl(attr_chcontent);
		if (res_6.length() > 0) {
			output.append('^').append(res_6).append('$');
		}
		output.append(b2);
		String res_5 = w5.tl(attr_whole);
		if (res_5.length() > 0) {
			output.append('^').append(res_5).append('$');
		}
		output.append(b4);
		String res_3 = w3.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b6);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * w1 gets the three defaults and the two chunks are swapped.
	 */
	public void rule14__SN__PREP(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3) throws java.io.IOException {
		if (debug) logCall("rule14__SN__PREP",new Object[]{w1, b2, w3});
		if ((w1.tl(attr_tipus_det).equals("<art>"))) {
			w1.tlSet(attr_tipus_det,"<def>");
		}
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			w1.tlSet(attr_gen,"<m>");
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			w1.tlSet(attr_nbr,"<sg>");
		}
		String res_2 = TransferWord.copycase(w1.sl(attr_lem), w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent);
		if (res_2.length() > 0) {
			output.append('^').append(res_2).append('$');
		}
		output.append(b2);
		// When w3's attr_a_adv is <adv>, a fixed de chunk with its own trailing space goes after
		// b2 and before w1, so A B becomes B, blank, de chunk, space, A; with <pr> nothing is
		// inserted.
		if ((w3.tl(attr_a_adv).equals("<adv>"))) {
			output.append("^de<PREP>{^de<pr>$}$ ");
		}
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	public void rule15__SN_prn__baino__SAcomp(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5) throws java.io.IOException {
		if (debug) logCall("rule15__SN_prn__baino__SAcomp",new Object[]{w1, b2, w3, b4, w5});
		// w3's attr_lem is set to baino-que before the other edits, and w3 is then written whole
		// in the middle; w5 gets only the attr_gen and attr_nbr defaults.
		w3.tlSet(attr_lem, "baino-que");
		if ((w1.tl(attr_tipus_det).equals("<art>"))) {
			w1.tlSet(attr_tipus_det,"<def>");
		}
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			w1.tlSet(attr_gen,"<m>");
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			w1.tlSet(attr_nbr,"<sg>");
		}
		if ((w5.tl(attr_gen).equals("<GD>"))) {
			w5.tlSet(attr_gen,"<m>");
		}
		if ((w5.tl(attr_nbr).equals("<ND>"))) {
			w5.tlSet(attr_nbr,"<sg>");
		}
		String res_4 = TransferWord.copycase(w1.sl(attr_lem), w5.tl(attr_lem))+w5.tl(attr_tags)+w5.tl(attr_chcontent);
		if (res_4.length() > 0) {
			output.append('^').append(res_4).append('$');
		}
		output.append(b2);
		String res_3 = w3.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b4);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	public void rule16__SN_prn__baino__SADVcomp(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5) throws java.io.IOException {
		if (debug) logCall("rule16__SN_prn__baino__SADVcomp",new Object[]{w1, b2, w3, b4, w5});
		// The choice reads w1's attr_tipus_det before w1 is normalised: <num> gives baino-de, any
		// other value baino-que.
		if ((w1.tl(attr_tipus_det).equals("<num>"))) {
			w3.tlSet(attr_lem, "baino-de");
		} else {
			w3.tlSet(attr_lem, "baino-que");
		}
		if ((w1.tl(attr_tipus_det).equals("<art>"))) {
			w1.tlSet(attr_tipus_det,"<def>");
		}
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			w1.tlSet(attr_gen,"<m>");
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			w1.tlSet(attr_nbr,"<sg>");
		}
		String res_4 = TransferWord.copycase(w1.sl(attr_lem), w5.tl(attr_lem))+w5.tl(attr_tags)+w5.tl(attr_chcontent);
		if (res_4.length() > 0) {
			output.append('^').append(res_4).append('$');
		}
		output.append(b2);
		String res_3 = w3.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b4);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	public void rule17__SADV__baino__SNcomp(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5) throws java.io.IOException {
		if (debug) logCall("rule17__SADV__baino__SNcomp",new Object[]{w1, b2, w3, b4, w5});
		// w1 gets no defaults in this rule; w5 gets all three, and the chunks come out reversed
		// around the renamed w3.
		w3.tlSet(attr_lem, "baino-que");
		if ((w5.tl(attr_tipus_det).equals("<art>"))) {
			w5.tlSet(attr_tipus_det,"<def>");
		}
		if ((w5.tl(attr_gen).equals("<GD>"))) {
			w5.tlSet(attr_gen,"<m>");
		}
		if ((w5.tl(attr_nbr).equals("<ND>"))) {
			w5.tlSet(attr_nbr,"<sg>");
		}
		String res_4 = TransferWord.copycase(w1.sl(attr_lem), w5.tl(attr_lem))+w5.tl(attr_tags)+w5.tl(attr_chcontent);
		if (res_4.length() > 0) {
			output.append('^').append(res_4).append('$');
		}
		output.append(b2);
		String res_3 = w3.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b4);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * Same steps as rule17__SADV__baino__SNcomp.
	 */
	public void rule18__SADV__baino__SPRnogencomp(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5) throws java.io.IOException {
		if (debug) logCall("rule18__SADV__baino__SPRnogencomp",new Object[]{w1, b2, w3, b4, w5});
		w3.tlSet(attr_lem, "baino-que");
		if ((w5.tl(attr_tipus_det).equals("<art>"))) {
			w5.tlSet(attr_tipus_det,"<def>");
		}
		if ((w5.tl(attr_gen).equals("<GD>"))) {
			w5.tlSet(attr_gen,"<m>");
		}
		if ((w5.tl(attr_nbr).equals("<ND>"))) {
			w5.tlSet(attr_nbr,"<sg>");
		}
		String res_4 = TransferWord.copycase(w1.sl(attr_lem), w5.tl(attr_lem))+w5.tl(attr_tags)+w5.tl(attr_chcontent);
		if (res_4.length() > 0) {
			output.append('^').append(res_4).append('$');
		}
		output.append(b2);
		String res_3 = w3.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b4);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	public void rule19__SADV__baino__SADVcomp(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5) throws java.io.IOException {
		if (debug) logCall("rule19__SADV__baino__SADVcomp",new Object[]{w1, b2, w3, b4, w5});
		// No tag defaults at all: only w3 is renamed baino-que before the reversed output.
		w3.tlSet(attr_lem, "baino-que");
		String res_4 = TransferWord.copycase(w1.sl(attr_lem), w5.tl(attr_lem))+w5.tl(attr_tags)+w5.tl(attr_chcontent);
		if (res_4.length() > 0) {
			output.append('^').append(res_4).append('$');
		}
		output.append(b2);
		String res_3 = w3.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b4);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	public void rule20__SADV__baino__SAcomp(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5) throws java.io.IOException {
		if (debug) logCall("rule20__SADV__baino__SAcomp",new Object[]{w1, b2, w3, b4, w5});
		// w5 gets only the attr_gen and attr_nbr defaults and w1 none, before the reversed output.
		w3.tlSet(attr_lem, "baino-que");
		if ((w5.tl(attr_gen).equals("<GD>"))) {
			w5.tlSet(attr_gen,"<m>");
		}
		if ((w5.tl(attr_nbr).equals("<ND>"))) {
			w5.tlSet(attr_nbr,"<sg>");
		}
		String res_4 = TransferWord.copycase(w1.sl(attr_lem), w5.tl(attr_lem))+w5.tl(attr_tags)+w5.tl(attr_chcontent);
		if (res_4.length() > 0) {
			output.append('^').append(res_4).append('$');
		}
		output.append(b2);
		String res_3 = w3.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b4);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * Both outer chunks get all three defaults, w3 is renamed baino-que, and the order is
	 * reversed.
	 */
	public void rule21__SPR__baino__SNcomp(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5) throws java.io.IOException {
		if (debug) logCall("rule21__SPR__baino__SNcomp",new Object[]{w1, b2, w3, b4, w5});
		w3.tlSet(attr_lem, "baino-que");
		if ((w1.tl(attr_tipus_det).equals("<art>"))) {
			w1.tlSet(attr_tipus_det,"<def>");
		}
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			w1.tlSet(attr_gen,"<m>");
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			w1.tlSet(attr_nbr,"<sg>");
		}
		if ((w5.tl(attr_tipus_det).equals("<art>"))) {
			w5.tlSet(attr_tipus_det,"<def>");
		}
		if ((w5.tl(attr_gen).equals("<GD>"))) {
			w5.tlSet(attr_gen,"<m>");
		}
		if ((w5.tl(attr_nbr).equals("<ND>"))) {
			w5.tlSet(attr_nbr,"<sg>");
		}
		String res_4 = TransferWord.copycase(w1.sl(attr_lem), w5.tl(attr_lem))+w5.tl(attr_tags)+w5.tl(attr_chcontent);
		if (res_4.length() > 0) {
			output.append('^').append(res_4).append('$');
		}
		output.append(b2);
		String res_3 = w3.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b4);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * As rule21__SPR__baino__SNcomp, except w5's attr_tipus_det is left as it is.
	 */
	public void rule22__SPR__baino__SAcomp(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5) throws java.io.IOException {
		if (debug) logCall("rule22__SPR__baino__SAcomp",new Object[]{w1, b2, w3, b4, w5});
		w3.tlSet(attr_lem, "baino-que");
		if ((w1.tl(attr_tipus_det).equals("<art>"))) {
			w1.tlSet(attr_tipus_det,"<def>");
		}
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			w1.tlSet(attr_gen,"<m>");
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			w1.tlSet(attr_nbr,"<sg>");
		}
		if ((w5.tl(attr_gen).equals("<GD>"))) {
			w5.tlSet(attr_gen,"<m>");
		}
		if ((w5.tl(attr_nbr).equals("<ND>"))) {
			w5.tlSet(attr_nbr,"<sg>");
		}
		String res_4 = TransferWord.copycase(w1.sl(attr_lem), w5.tl(attr_lem))+w5.tl(attr_tags)+w5.tl(attr_chcontent);
		if (res_4.length() > 0) {
			output.append('^').append(res_4).append('$');
		}
		output.append(b2);
		String res_3 = w3.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b4);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * Swaps w1 and w3 without tag edits and, as in rule14__SN__PREP, inserts the de chunk when
	 * w3's attr_a_adv is <adv>.
	 */
	public void rule23__pp__PREP(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3) throws java.io.IOException {
		if (debug) logCall("rule23__pp__PREP",new Object[]{w1, b2, w3});
		String res_2 = TransferWord.copycase(w1.sl(attr_lem), w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent);
		if (res_2.length() > 0) {
			output.append('^').append(res_2).append('$');
		}
		output.append(b2);
		if ((w3.tl(attr_a_adv).equals("<adv>"))) {
			output.append("^de<PREP>{^de<pr>$}$ ");
		}
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * No defaults; a <pr> on w3 marks w1 with <SPR-SN> before the swap.
	 */
	public void rule24__SPVERB__PREP(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3) throws java.io.IOException {
		if (debug) logCall("rule24__SPVERB__PREP",new Object[]{w1, b2, w3});
		if ((w3.tl(attr_a_adv).equals("<pr>"))) {
			w1.tlSet(attr_a_SP,"<SPR-SN>");
		}
		String res_2 = TransferWord.copycase(w1.sl(attr_lem), w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent);
		if (res_2.length() > 0) {
			output.append('^').append(res_2).append('$');
		}
		output.append(b2);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * w1 gets the three defaults and the two chunks are swapped.
	 */
	public void rule25__SN__SVsub(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3) throws java.io.IOException {
		if (debug) logCall("rule25__SN__SVsub",new Object[]{w1, b2, w3});
		if ((w1.tl(attr_tipus_det).equals("<art>"))) {
			w1.tlSet(attr_tipus_det,"<def>");
		}
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			w1.tlSet(attr_gen,"<m>");
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			w1.tlSet(attr_nbr,"<sg>");
		}
		String res_2 = TransferWord.copycase(w1.sl(attr_lem), w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent);
		if (res_2.length() > 0) {
			output.append('^').append(res_2).append('$');
		}
		output.append(b2);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * w3 is normalised, w1 resolves attr_gen and attr_nbr against w3 as in rule3__SPGEN__SN, and
	 * the three chunks come out reversed; w5 is rebuilt without edits.
	 */
	public void rule26__SPGEN__SN__SVsub(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5) throws java.io.IOException {
		if (debug) logCall("rule26__SPGEN__SN__SVsub",new Object[]{w1, b2, w3, b4, w5});
		if ((w1.tl(attr_tipus_det).equals("<art>"))) {
			w1.tlSet(attr_tipus_det,"<def>");
		}
		if ((w3.tl(attr_tipus_det).equals("<art>"))) {
			w3.tlSet(attr_tipus_det,"<def>");
		}
		if ((w3.tl(attr_gen).equals("<GD>"))) {
			w3.tlSet(attr_gen,"<m>");
		}
		if ((w3.tl(attr_nbr).equals("<ND>"))) {
			w3.tlSet(attr_nbr,"<sg>");
		}
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			if ((w1.tl(attr_temps).equals("<pp>")) && (!w3.tl(attr_gen).equals("<mf>"))) {
				w1.tlSet(attr_gen,w3.tl(attr_gen));
			} else {
				w1.tlSet(attr_gen,"<m>");
			}
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			if ((w1.tl(attr_temps).equals("<pp>")) && (!w3.tl(attr_nbr).equals("<sp>"))) {
				w1.tlSet(attr_nbr,w3.tl(attr_nbr));
			} else {
				w1.tlSet(attr_nbr,"<sg>");
			}
		}
		String res_4 = TransferWord.copycase(w1.sl(attr_lem), w5.tl(attr_lem))+w5.tl(attr_tags)+w5.tl(attr_chcontent);
		if (res_4.length() > 0) {
			output.append('^').append(res_4).append('$');
		}
		output.append(b2);
		String res_3 = w3.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b4);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * Same steps as rule25__SN__SVsub.
	 */
	public void rule27__SPR__SVsub(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3) throws java.io.IOException {
		if (debug) logCall("rule27__SPR__SVsub",new Object[]{w1, b2, w3});
		if ((w1.tl(attr_tipus_det).equals("<art>"))) {
			w1.tlSet(attr_tipus_det,"<def>");
		}
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			w1.tlSet(attr_gen,"<m>");
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			w1.tlSet(attr_nbr,"<sg>");
		}
		String res_2 = TransferWord.copycase(w1.sl(attr_lem), w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent);
		if (res_2.length() > 0) {
			output.append('^').append(res_2).append('$');
		}
		output.append(b2);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * Only w3, the second chunk, gets defaults before the swap.
	 */
	public void rule28__tzeko__SN(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3) throws java.io.IOException {
		if (debug) logCall("rule28__tzeko__SN",new Object[]{w1, b2, w3});
		if ((w3.tl(attr_tipus_det).equals("<art>"))) {
			w3.tlSet(attr_tipus_det,"<def>");
		}
		if ((w3.tl(attr_gen).equals("<GD>"))) {
			w3.tlSet(attr_gen,"<m>");
		}
		if ((w3.tl(attr_nbr).equals("<ND>"))) {
			w3.tlSet(attr_nbr,"<sg>");
		}
		String res_2 = TransferWord.copycase(w1.sl(attr_lem), w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent);
		if (res_2.length() > 0) {
			output.append('^').append(res_2).append('$');
		}
		output.append(b2);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * Both outer chunks get all three defaults; w3 is written whole between them in the reversed
	 * order.
	 */
	public void rule29__SN__tzeko__SN(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5) throws java.io.IOException {
		if (debug) logCall("rule29__SN__tzeko__SN",new Object[]{w1, b2, w3, b4, w5});
		if ((w1.tl(attr_tipus_det).equals("<art>"))) {
			w1.tlSet(attr_tipus_det,"<def>");
		}
		if ((w5.tl(attr_tipus_det).equals("<art>"))) {
			w5.tlSet(attr_tipus_det,"<def>");
		}
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			w1.tlSet(attr_gen,"<m>");
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			w1.tlSet(attr_nbr,"<sg>");
		}
		if ((w5.tl(attr_gen).equals("<GD>"))) {
			w5.tlSet(attr_gen,"<m>");
		}
		if ((w5.tl(attr_nbr).equals("<ND>"))) {
			w5.tlSet(attr_nbr,"<sg>");
		}
		String res_4 = TransferWord.copycase(w1.sl(attr_lem), w5.tl(attr_lem))+w5.tl(attr_tags)+w5.tl(attr_chcontent);
		if (res_4.length() > 0) {
			output.append('^').append(res_4).append('$');
		}
		output.append(b2);
		String res_3 = w3.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b4);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * Four chunks reversed to D C B A; w1 and w3 have <art> set to <def>, w3 is fully normalised
	 * before w1 resolves <GD> and <ND> against it, and w7 gets all three defaults.
	 */
	public void rule30__SPGEN__SN__tzeko__SN(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5, String b6, InterchunkWord w7) throws java.io.IOException {
		if (debug) logCall("rule30__SPGEN__SN__tzeko__SN",new Object[]{w1, b2, w3, b4, w5, b6, w7});
		if ((w1.tl(attr_tipus_det).equals("<art>"))) {
			w1.tlSet(attr_tipus_det,"<def>");
		}
		if ((w3.tl(attr_tipus_det).equals("<art>"))) {
			w3.tlSet(attr_tipus_det,"<def>");
		}
		if ((w7.tl(attr_tipus_det).equals("<art>"))) {
			w7.tlSet(attr_tipus_det,"<def>");
		}
		if ((w3.tl(attr_gen).equals("<GD>"))) {
			w3.tlSet(attr_gen,"<m>");
		}
		if ((w3.tl(attr_nbr).equals("<ND>"))) {
			w3.tlSet(attr_nbr,"<sg>");
		}
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			if ((w1.tl(attr_temps).equals("<pp>")) && (!w3.tl(attr_gen).equals("<mf>"))) {
				w1.tlSet(attr_gen,w3.tl(attr_gen));
			} else {
				w1.tlSet(attr_gen,"<m>");
			}
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			if ((w1.tl(attr_temps).equals("<pp>")) && (!w3.tl(attr_nbr).equals("<sp>"))) {
				w1.tlSet(attr_nbr,w3.tl(attr_nbr));
			} else {
				w1.tlSet(attr_nbr,"<sg>");
			}
		}
		if ((w7.tl(attr_gen).equals("<GD>"))) {
			w7.tlSet(attr_gen,"<m>");
		}
		if ((w7.tl(attr_nbr).equals("<ND>"))) {
			w7.tlSet(attr_nbr,"<sg>");
		}
		String res_6 = TransferWord.copycase(w1.sl(attr_lem), w7.tl(attr_lem))+w7.tl(attr_tags)+w7.tl(attr_chcontent);
		if (res_6.length() > 0) {
			output.append('^').append(res_6).append('$');
		}
		output.append(b2);
		String res_5 = w5.tl(attr_whole);
		if (res_5.length() > 0) {
			output.append('^').append(res_5).append('$');
		}
		output.append(b4);
		String res_3 = w3.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b6);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * w1 gets the attr_gen and attr_nbr defaults and the chunks are swapped.
	 */
	public void rule31__SA__izan(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3) throws java.io.IOException {
		if (debug) logCall("rule31__SA__izan",new Object[]{w1, b2, w3});
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			w1.tlSet(attr_gen,"<m>");
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			w1.tlSet(attr_nbr,"<sg>");
		}
		String res_2 = TransferWord.copycase(w1.sl(attr_lem), w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent);
		if (res_2.length() > 0) {
			output.append('^').append(res_2).append('$');
		}
		output.append(b2);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * w5 gets all three defaults and the three chunks are reversed, w3 written whole.
	 */
	public void rule32__SVconj__querel__SN(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5) throws java.io.IOException {
		if (debug) logCall("rule32__SVconj__querel__SN",new Object[]{w1, b2, w3, b4, w5});
		if ((w5.tl(attr_tipus_det).equals("<art>"))) {
			w5.tlSet(attr_tipus_det,"<def>");
		}
		if ((w5.tl(attr_gen).equals("<GD>"))) {
			w5.tlSet(attr_gen,"<m>");
		}
		if ((w5.tl(attr_nbr).equals("<ND>"))) {
			w5.tlSet(attr_nbr,"<sg>");
		}
		String res_4 = TransferWord.copycase(w1.sl(attr_lem), w5.tl(attr_lem))+w5.tl(attr_tags)+w5.tl(attr_chcontent);
		if (res_4.length() > 0) {
			output.append('^').append(res_4).append('$');
		}
		output.append(b2);
		String res_3 = w3.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b4);
		// Unlike rule3__SPGEN__SN, w1 takes copycase's first argument from w5's sl attr_lem, the
		// chunk whose slot it now fills, just as w5 takes w1's.
		String res_1 = TransferWord.copycase(w5.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * Same steps as rule32__SVconj__querel__SN, for an SPR last chunk.
	 */
	public void rule33__SVconj__querel__SPR(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5) throws java.io.IOException {
		if (debug) logCall("rule33__SVconj__querel__SPR",new Object[]{w1, b2, w3, b4, w5});
		if ((w5.tl(attr_tipus_det).equals("<art>"))) {
			w5.tlSet(attr_tipus_det,"<def>");
		}
		if ((w5.tl(attr_gen).equals("<GD>"))) {
			w5.tlSet(attr_gen,"<m>");
		}
		if ((w5.tl(attr_nbr).equals("<ND>"))) {
			w5.tlSet(attr_nbr,"<sg>");
		}
		String res_4 = TransferWord.copycase(w1.sl(attr_lem), w5.tl(attr_lem))+w5.tl(attr_tags)+w5.tl(attr_chcontent);
		if (res_4.length() > 0) {
			output.append('^').append(res_4).append('$');
		}
		output.append(b2);
		String res_3 = w3.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b4);
		String res_1 = TransferWord.copycase(w5.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * Same steps as rule32__SVconj__querel__SN.
	 */
	public void rule34__SVconj__querel__SN(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5) throws java.io.IOException {
		if (debug) logCall("rule34__SVconj__querel__SN",new Object[]{w1, b2, w3, b4, w5});
		if ((w5.tl(attr_tipus_det).equals("<art>"))) {
			w5.tlSet(attr_tipus_det,"<def>");
		}
		if ((w5.tl(attr_gen).equals("<GD>"))) {
			w5.tlSet(attr_gen,"<m>");
		}
		if ((w5.tl(attr_nbr).equals("<ND>"))) {
			w5.tlSet(attr_nbr,"<sg>");
		}
		String res_4 = TransferWord.copycase(w1.sl(attr_lem), w5.tl(attr_lem))+w5.tl(attr_tags)+w5.tl(attr_chcontent);
		if (res_4.length() > 0) {
			output.append('^').append(res_4).append('$');
		}
		output.append(b2);
		String res_3 = w3.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b4);
		String res_1 = TransferWord.copycase(w5.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * w1 gets the three defaults and the chunks are swapped.
	 */
	public void rule35__SN__si(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3) throws java.io.IOException {
		if (debug) logCall("rule35__SN__si",new Object[]{w1, b2, w3});
		if ((w1.tl(attr_tipus_det).equals("<art>"))) {
			w1.tlSet(attr_tipus_det,"<def>");
		}
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			w1.tlSet(attr_gen,"<m>");
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			w1.tlSet(attr_nbr,"<sg>");
		}
		String res_2 = TransferWord.copycase(w1.sl(attr_lem), w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent);
		if (res_2.length() > 0) {
			output.append('^').append(res_2).append('$');
		}
		output.append(b2);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * Same steps as rule26__SPGEN__SN__SVsub.
	 */
	public void rule36__SPGEN__SN__si(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5) throws java.io.IOException {
		if (debug) logCall("rule36__SPGEN__SN__si",new Object[]{w1, b2, w3, b4, w5});
		if ((w1.tl(attr_tipus_det).equals("<art>"))) {
			w1.tlSet(attr_tipus_det,"<def>");
		}
		if ((w3.tl(attr_tipus_det).equals("<art>"))) {
			w3.tlSet(attr_tipus_det,"<def>");
		}
		if ((w3.tl(attr_gen).equals("<GD>"))) {
			w3.tlSet(attr_gen,"<m>");
		}
		if ((w3.tl(attr_nbr).equals("<ND>"))) {
			w3.tlSet(attr_nbr,"<sg>");
		}
		if ((w1.tl(attr_gen).equals("<GD>"))) {
			if ((w1.tl(attr_temps).equals("<pp>")) && (!w3.tl(attr_gen).equals("<mf>"))) {
				w1.tlSet(attr_gen,w3.tl(attr_gen));
			} else {
				w1.tlSet(attr_gen,"<m>");
			}
		}
		if ((w1.tl(attr_nbr).equals("<ND>"))) {
			if ((w1.tl(attr_temps).equals("<pp>")) && (!w3.tl(attr_nbr).equals("<sp>"))) {
				w1.tlSet(attr_nbr,w3.tl(attr_nbr));
			} else {
				w1.tlSet(attr_nbr,"<sg>");
			}
		}
		String res_4 = TransferWord.copycase(w1.sl(attr_lem), w5.tl(attr_lem))+w5.tl(attr_tags)+w5.tl(attr_chcontent);
		if (res_4.length() > 0) {
			output.append('^').append(res_4).append('$');
		}
		output.append(b2);
		String res_3 = w3.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b4);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * Keeps the input order: w1 is renamed and rewritten, then b2, then w3 whole.
	 */
	public void rule37__elkar__SVconj(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3) throws java.io.IOException {
		if (debug) logCall("rule37__elkar__SVconj",new Object[]{w1, b2, w3});
		// copycase gets w1's own sl attr_lem together with elkar-prn, and the result replaces w1's
		// attr_lem.
		w1.tlSet(attr_lem, TransferWord.copycase(w1.sl(attr_lem), "elkar-prn"));
		// The token keeps w1's new attr_lem and content but takes its tag from w3's attr_valor_NK,
		// so w1's own tags are not written.
		String res_2 = w1.tl(attr_lem)+w3.tl(attr_valor_NK)+w1.tl(attr_chcontent);
		if (res_2.length() > 0) {
			output.append('^').append(res_2).append('$');
		}
		output.append(b2);
		String res_1 = w3.tl(attr_whole);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * Only w1 and w5 are written, joined by b2; w3 and b4 do not appear in the output, so A B C
	 * becomes A' C.
	 */
	public void rule38__elkar_post__procl__SVconj(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5) throws java.io.IOException {
		if (debug) logCall("rule38__elkar_post__procl__SVconj",new Object[]{w1, b2, w3, b4, w5});
		w1.tlSet(attr_lem, TransferWord.copycase(w1.sl(attr_lem), "elkar-pr-prn"));
		// w1's new attr_lem with w5's attr_valor_NK tag and w1's content, built as in
		// rule37__elkar__SVconj.
		String res_4 = w1.tl(attr_lem)+w5.tl(attr_valor_NK)+w1.tl(attr_chcontent);
		if (res_4.length() > 0) {
			output.append('^').append(res_4).append('$');
		}
		output.append(b2);
		String res_3 = w5.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
	}
	/**
	 * The last chunk w5 is renamed, with copycase given w1's sl attr_lem, and written first with
	 * w3's attr_valor_NK tag; then b2 and w3 whole. w1 and b4 are not written, so A B C becomes C'
	 * B.
	 */
	public void rule39__procl__SVconj__elkar_post(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5) throws java.io.IOException {
		if (debug) logCall("rule39__procl__SVconj__elkar_post",new Object[]{w1, b2, w3, b4, w5});
		w5.tlSet(attr_lem, TransferWord.copycase(w1.sl(attr_lem), "elkar-pr-prn"));
		String res_4 = w5.tl(attr_lem)+w3.tl(attr_valor_NK)+w5.tl(attr_chcontent);
		if (res_4.length() > 0) {
			output.append('^').append(res_4).append('$');
		}
		output.append(b2);
		String res_3 = w3.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
	}
	/**
	 * Swaps the two chunks with no tag edits.
	 */
	public void rule40__SVconj__cnjadv1(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3) throws java.io.IOException {
		if (debug) logCall("rule40__SVconj__cnjadv1",new Object[]{w1, b2, w3});
		String res_2 = TransferWord.copycase(w1.sl(attr_lem), w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent);
		if (res_2.length() > 0) {
			output.append('^').append(res_2).append('$');
		}
		output.append(b2);
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * Rotates three chunks so the last comes first: A B C becomes C A B, with w5 rebuilt using
	 * w1's sl attr_lem, w1 using w3's, and w3 written whole at the end.
	 */
	public void rule41__ez__SVconj__cnjadv1(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5) throws java.io.IOException {
		if (debug) logCall("rule41__ez__SVconj__cnjadv1",new Object[]{w1, b2, w3, b4, w5});
		String res_4 = TransferWord.copycase(w1.sl(attr_lem), w5.tl(attr_lem))+w5.tl(attr_tags)+w5.tl(attr_chcontent);
		if (res_4.length() > 0) {
			output.append('^').append(res_4).append('$');
		}
		output.append(b2);
		String res_3 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b4);
		String res_1 = w3.tl(attr_whole);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	public void rule42__pp__cnjadv2(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3) throws java.io.IOException {
		if (debug) logCall("rule42__pp__cnjadv2",new Object[]{w1, b2, w3});
		String res_2 = TransferWord.copycase(w1.sl(attr_lem), w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent);
		if (res_2.length() > 0) {
			output.append('^').append(res_2).append('$');
		}
		output.append(b2);
		// Unlike rule14__SN__PREP, the de chunk depends on w3's attr_lem being advgen in any
		// letter case, such as AdvGen.
		if (w3.tl(attr_lem).equalsIgnoreCase("advgen"))
		output.append("^de<PREP>{^de<pr>$}$ ");
		String res_1 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	public void rule43__prnpers__pp__cnjadv2(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5) throws java.io.IOException {
		if (debug) logCall("rule43__prnpers__pp__cnjadv2",new Object[]{w1, b2, w3, b4, w5});
		// w3 takes w1's attr_pers and attr_nbr values before anything is written.
		w3.tlSet(attr_pers, w1.tl(attr_pers));
		w3.tlSet(attr_nbr, w1.tl(attr_nbr));
		
		// w5's attr_lem picks w3's attr_temps: ezean gives <pri>, ezik gives <prs>, and any other
		// value leaves it.
		if (w5.tl(attr_lem).equals("ezean")) {
		w3.tlSet(attr_temps, "<pri>");
		} else if(w5.tl(attr_lem).equals("ezik")) {
		w3.tlSet(attr_temps, "<prs>");	
		}
		// Output rotates as in rule41__ez__SVconj__cnjadv1: w5, b2, w1, b4, then w3 whole with its
		// new tags.
		String res_4 = TransferWord.copycase(w1.sl(attr_lem), w5.tl(attr_lem))+w5.tl(attr_tags)+w5.tl(attr_chcontent);
		if (res_4.length() > 0) {
			output.append('^').append(res_4).append('$');
		}
		output.append(b2);
		String res_3 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b4);
		String res_1 = w3.tl(attr_whole);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * Four chunks; the last, w7, is edited and moved to the second slot, w5 is normalised, and
	 * only three chunks are written.
	 */
	public void rule44__ez__ukan_izan__SN__formasnopersonales(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5, String b6, InterchunkWord w7) throws java.io.IOException {
		if (debug) logCall("rule44__ez__ukan_izan__SN__formasnopersonales",new Object[]{w1, b2, w3, b4, w5, b6, w7});
		// w7 copies attr_pers and attr_nbr from w3 before its attr_temps is looked at.
		w7.tlSet(attr_pers, w3.tl(attr_pers));
		w7.tlSet(attr_nbr, w3.tl(attr_nbr));
		
		// <pfut> becomes <fti> and <ger> becomes <pri>; for <pp> the attr_temps stays and attr_lem
		// is replaced with posahaver_pp instead. Other values leave w7 as it is apart from the
		// copied tags.
		if (w7.tl(attr_temps).equals("<pfut>")) {
		w7.tlSet(attr_temps, "<fti>");
		} else if(w7.tl(attr_temps).equals("<ger>")) {
		w7.tlSet(attr_temps, "<pri>");
		} else if(w7.tl(attr_temps).equals("<pp>")) {
		w7.tlSet(attr_lem, "posahaver_pp");	
		}
		if ((w5.tl(attr_tipus_det).equals("<art>"))) {
			w5.tlSet(attr_tipus_det,"<def>");
		}
		if ((w5.tl(attr_gen).equals("<GD>"))) {
			w5.tlSet(attr_gen,"<m>");
		}
		if ((w5.tl(attr_nbr).equals("<ND>"))) {
			w5.tlSet(attr_nbr,"<sg>");
		}
		// Output is w1, b2, w7, b4, w5, each whole; w3 and b6 are not written, so A B C D becomes
		// A D C.
		String res_6 = w1.tl(attr_whole);
		if (res_6.length() > 0) {
			output.append('^').append(res_6).append('$');
		}
		output.append(b2);
		String res_5 = w7.tl(attr_whole);
		if (res_5.length() > 0) {
			output.append('^').append(res_5).append('$');
		}
		output.append(b4);
		String res_3 = w5.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		macro_f_bcond(output, w5);
	}
	/**
	 * As rule44__ez__ukan_izan__SN__formasnopersonales without the tag defaults on w5.
	 */
	public void rule45__ez__ukan_izan__SADV__formasnopersonales(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5, String b6, InterchunkWord w7) throws java.io.IOException {
		if (debug) logCall("rule45__ez__ukan_izan__SADV__formasnopersonales",new Object[]{w1, b2, w3, b4, w5, b6, w7});
		w7.tlSet(attr_pers, w3.tl(attr_pers));
		w7.tlSet(attr_nbr, w3.tl(attr_nbr));
		
		if (w7.tl(attr_temps).equals("<pfut>")) {
		w7.tlSet(attr_temps, "<fti>");
		} else if(w7.tl(attr_temps).equals("<ger>")) {
		w7.tlSet(attr_temps, "<pri>");
		} else if(w7.tl(attr_temps).equals("<pp>")) {
		w7.tlSet(attr_lem, "posahaver_pp");	
		}
		String res_6 = w1.tl(attr_whole);
		if (res_6.length() > 0) {
			output.append('^').append(res_6).append('$');
		}
		output.append(b2);
		String res_5 = w7.tl(attr_whole);
		if (res_5.length() > 0) {
			output.append('^').append(res_5).append('$');
		}
		output.append(b4);
		String res_3 = w5.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		macro_f_bcond(output, w5);
	}
	/**
	 * Five chunks: w9 takes w3's attr_pers and attr_nbr and the same attr_temps mapping as rule44,
	 * w5 is renamed que_enviar, and w7 gets the three defaults.
	 */
	public void rule46__ez__ukan_izan__que__SN__formasnopersonales(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5, String b6, InterchunkWord w7, String b8, InterchunkWord w9) throws java.io.IOException {
		if (debug) logCall("rule46__ez__ukan_izan__que__SN__formasnopersonales",new Object[]{w1, b2, w3, b4, w5, b6, w7, b8, w9});
		w9.tlSet(attr_pers, w3.tl(attr_pers));
		w9.tlSet(attr_nbr, w3.tl(attr_nbr));
		
		if (w9.tl(attr_temps).equals("<pfut>")) {
		w9.tlSet(attr_temps, "<fti>");
		} else if(w9.tl(attr_temps).equals("<ger>")) {
		w9.tlSet(attr_temps, "<pri>");
		} else if(w9.tl(attr_temps).equals("<pp>")) {
		w9.tlSet(attr_lem, "posahaver_pp");	
		}
		w5.tlSet(attr_lem, "que_enviar");
		if ((w7.tl(attr_tipus_det).equals("<art>"))) {
			w7.tlSet(attr_tipus_det,"<def>");
		}
		if ((w7.tl(attr_gen).equals("<GD>"))) {
			w7.tlSet(attr_gen,"<m>");
		}
		if ((w7.tl(attr_nbr).equals("<ND>"))) {
			w7.tlSet(attr_nbr,"<sg>");
		}
		// Written as w5, b2, w1, b4, w9, b8, w7; w3 and b6 are dropped, so A B C D E becomes C A E
		// D. w5 and w1 are rebuilt through copycase, the others written whole.
		String res_6 = TransferWord.copycase(w1.sl(attr_lem), w5.tl(attr_lem))+w5.tl(attr_tags)+w5.tl(attr_chcontent);
		if (res_6.length() > 0) {
			output.append('^').append(res_6).append('$');
		}
		output.append(b2);
		String res_5 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_5.length() > 0) {
			output.append('^').append(res_5).append('$');
		}
		output.append(b4);
		String res_3 = w9.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b8);
		String res_1 = w7.tl(attr_whole);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * As rule46__ez__ukan_izan__que__SN__formasnopersonales, except w7 keeps its attr_tipus_det.
	 */
	public void rule47__ez__izan__que__SA__formasnopersonales(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5, String b6, InterchunkWord w7, String b8, InterchunkWord w9) throws java.io.IOException {
		if (debug) logCall("rule47__ez__izan__que__SA__formasnopersonales",new Object[]{w1, b2, w3, b4, w5, b6, w7, b8, w9});
		w9.tlSet(attr_pers, w3.tl(attr_pers));
		w9.tlSet(attr_nbr, w3.tl(attr_nbr));
		
		if (w9.tl(attr_temps).equals("<pfut>")) {
		w9.tlSet(attr_temps, "<fti>");
		} else if(w9.tl(attr_temps).equals("<ger>")) {
		w9.tlSet(attr_temps, "<pri>");
		} else if(w9.tl(attr_temps).equals("<pp>")) {
		w9.tlSet(attr_lem, "posahaver_pp");	
		}
		w5.tlSet(attr_lem, "que_enviar");
		if ((w7.tl(attr_gen).equals("<GD>"))) {
			w7.tlSet(attr_gen,"<m>");
		}
		if ((w7.tl(attr_nbr).equals("<ND>"))) {
			w7.tlSet(attr_nbr,"<sg>");
		}
		String res_6 = TransferWord.copycase(w1.sl(attr_lem), w5.tl(attr_lem))+w5.tl(attr_tags)+w5.tl(attr_chcontent);
		if (res_6.length() > 0) {
			output.append('^').append(res_6).append('$');
		}
		output.append(b2);
		String res_5 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_5.length() > 0) {
			output.append('^').append(res_5).append('$');
		}
		output.append(b4);
		String res_3 = w9.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b8);
		String res_1 = w7.tl(attr_whole);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * Six chunks: w11 takes w3's attr_pers and attr_nbr and the attr_temps mapping, w5 becomes
	 * que_enviar, and w7 gets the three defaults.
	 */
	public void rule48__ez__ukan_izan__que__SN__SADV__formasnopersonales(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5, String b6, InterchunkWord w7, String b8, InterchunkWord w9, String b10, InterchunkWord w11) throws java.io.IOException {
		if (debug) logCall("rule48__ez__ukan_izan__que__SN__SADV__formasnopersonales",new Object[]{w1, b2, w3, b4, w5, b6, w7, b8, w9, b10, w11});
		w11.tlSet(attr_pers, w3.tl(attr_pers));
		w11.tlSet(attr_nbr, w3.tl(attr_nbr));
		
		if (w11.tl(attr_temps).equals("<pfut>")) {
		w11.tlSet(attr_temps, "<fti>");
		} else if(w11.tl(attr_temps).equals("<ger>")) {
		w11.tlSet(attr_temps, "<pri>");
		} else if(w11.tl(attr_temps).equals("<pp>")) {
		w11.tlSet(attr_lem, "posahaver_pp");	
		}
		w5.tlSet(attr_lem, "que_enviar");
		if ((w7.tl(attr_tipus_det).equals("<art>"))) {
			w7.tlSet(attr_tipus_det,"<def>");
		}
		if ((w7.tl(attr_gen).equals("<GD>"))) {
			w7.tlSet(attr_gen,"<m>");
		}
		if ((w7.tl(attr_nbr).equals("<ND>"))) {
			w7.tlSet(attr_nbr,"<sg>");
		}
		// Written as w5, b2, w1, b4, w11, b8, w9, b10, w7, dropping w3 and b6: A B C D E F becomes
		// C A F E D.
		String res_8 = TransferWord.copycase(w1.sl(attr_lem), w5.tl(attr_lem))+w5.tl(attr_tags)+w5.tl(attr_chcontent);
		if (res_8.length() > 0) {
			output.append('^').append(res_8).append('$');
		}
		output.append(b2);
		String res_7 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_7.length() > 0) {
			output.append('^').append(res_7).append('$');
		}
		output.append(b4);
		String res_5 = w11.tl(attr_whole);
		if (res_5.length() > 0) {
			output.append('^').append(res_5).append('$');
		}
		output.append(b8);
		String res_3 = w9.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b10);
		String res_1 = w7.tl(attr_whole);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	public void rule49__ez__procl__ukan_izan__SN__formasnopersonales(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5, String b6, InterchunkWord w7, String b8, InterchunkWord w9) throws java.io.IOException {
		if (debug) logCall("rule49__ez__procl__ukan_izan__SN__formasnopersonales",new Object[]{w1, b2, w3, b4, w5, b6, w7, b8, w9});
		// Here the copied attr_pers and attr_nbr come from w5, the third chunk, not from w3.
		w9.tlSet(attr_pers, w5.tl(attr_pers));
		w9.tlSet(attr_nbr, w5.tl(attr_nbr));
		
		if (w9.tl(attr_temps).equals("<pfut>")) {
		w9.tlSet(attr_temps, "<fti>");
		} else if(w9.tl(attr_temps).equals("<ger>")) {
		w9.tlSet(attr_temps, "<pri>");
		} else if(w9.tl(attr_temps).equals("<pp>")) {
		w9.tlSet(attr_lem, "posahaver_pp");	
		}
		if ((w7.tl(attr_tipus_det).equals("<art>"))) {
			w7.tlSet(attr_tipus_det,"<def>");
		}
		if ((w7.tl(attr_gen).equals("<GD>"))) {
			w7.tlSet(attr_gen,"<m>");
		}
		if ((w7.tl(attr_nbr).equals("<ND>"))) {
			w7.tlSet(attr_nbr,"<sg>");
		}
		// Written as w1, b2, w3, b4, w9, b6, w7, each whole; w5 and b8 are dropped, so A B C D E
		// becomes A B E D.
		String res_8 = w1.tl(attr_whole);
		if (res_8.length() > 0) {
			output.append('^').append(res_8).append('$');
		}
		output.append(b2);
		String res_7 = w3.tl(attr_whole);
		if (res_7.length() > 0) {
			output.append('^').append(res_7).append('$');
		}
		output.append(b4);
		String res_5 = w9.tl(attr_whole);
		if (res_5.length() > 0) {
			output.append('^').append(res_5).append('$');
		}
		output.append(b6);
		String res_3 = w7.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		macro_f_bcond(output, w7);
	}
	/**
	 * As rule49__ez__procl__ukan_izan__SN__formasnopersonales without the defaults on w7.
	 */
	public void rule50__ez__procl__ukan_izan__SADV__formasnopersonales(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5, String b6, InterchunkWord w7, String b8, InterchunkWord w9) throws java.io.IOException {
		if (debug) logCall("rule50__ez__procl__ukan_izan__SADV__formasnopersonales",new Object[]{w1, b2, w3, b4, w5, b6, w7, b8, w9});
		w9.tlSet(attr_pers, w5.tl(attr_pers));
		w9.tlSet(attr_nbr, w5.tl(attr_nbr));
		
		if (w9.tl(attr_temps).equals("<pfut>")) {
		w9.tlSet(attr_temps, "<fti>");
		} else if(w9.tl(attr_temps).equals("<ger>")) {
		w9.tlSet(attr_temps, "<pri>");
		} else if(w9.tl(attr_temps).equals("<pp>")) {
		w9.tlSet(attr_lem, "posahaver_pp");	
		}
		String res_8 = w1.tl(attr_whole);
		if (res_8.length() > 0) {
			output.append('^').append(res_8).append('$');
		}
		output.append(b2);
		String res_7 = w3.tl(attr_whole);
		if (res_7.length() > 0) {
			output.append('^').append(res_7).append('$');
		}
		output.append(b4);
		String res_5 = w9.tl(attr_whole);
		if (res_5.length() > 0) {
			output.append('^').append(res_5).append('$');
		}
		output.append(b6);
		String res_3 = w7.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		macro_f_bcond(output, w7);
	}
	/**
	 * w11 copies attr_pers and attr_nbr from w5 and gets the attr_temps mapping, w7 becomes
	 * que_enviar, and w9 gets the three defaults.
	 */
	public void rule51__ez__procl__ukan_izan__que__SN__formasnopersonales(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5, String b6, InterchunkWord w7, String b8, InterchunkWord w9, String b10, InterchunkWord w11) throws java.io.IOException {
		if (debug) logCall("rule51__ez__procl__ukan_izan__que__SN__formasnopersonales",new Object[]{w1, b2, w3, b4, w5, b6, w7, b8, w9, b10, w11});
		w11.tlSet(attr_pers, w5.tl(attr_pers));
		w11.tlSet(attr_nbr, w5.tl(attr_nbr));
		
		if (w11.tl(attr_temps).equals("<pfut>")) {
		w11.tlSet(attr_temps, "<fti>");
		} else if(w11.tl(attr_temps).equals("<ger>")) {
		w11.tlSet(attr_temps, "<pri>");
		} else if(w11.tl(attr_temps).equals("<pp>")) {
		w11.tlSet(attr_lem, "posahaver_pp");	
		}
		w7.tlSet(attr_lem, "que_enviar");
		if ((w9.tl(attr_tipus_det).equals("<art>"))) {
			w9.tlSet(attr_tipus_det,"<def>");
		}
		if ((w9.tl(attr_gen).equals("<GD>"))) {
			w9.tlSet(attr_gen,"<m>");
		}
		if ((w9.tl(attr_nbr).equals("<ND>"))) {
			w9.tlSet(attr_nbr,"<sg>");
		}
		// Written as w7, b2, w1, b6, w3, b8, w11, b10, w9; w5 and b4 do not appear, so A B C D E F
		// becomes D A B F E.
		String res_8 = TransferWord.copycase(w1.sl(attr_lem), w7.tl(attr_lem))+w7.tl(attr_tags)+w7.tl(attr_chcontent);
		if (res_8.length() > 0) {
			output.append('^').append(res_8).append('$');
		}
		output.append(b2);
		String res_7 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_7.length() > 0) {
			output.append('^').append(res_7).append('$');
		}
		output.append(b6);
		String res_5 = w3.tl(attr_whole);
		if (res_5.length() > 0) {
			output.append('^').append(res_5).append('$');
		}
		output.append(b8);
		String res_3 = w11.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b10);
		String res_1 = w9.tl(attr_whole);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * Seven chunks: w13 copies from w5 and gets the attr_temps mapping, w7 becomes que_enviar, and
	 * w9 gets the three defaults.
	 */
	public void rule52__ez__procl__ukan_izan__que__SN__SADV__formasnopersonales(java.io.Writer output, InterchunkWord w1, String b2, InterchunkWord w3, String b4, InterchunkWord w5, String b6, InterchunkWord w7, String b8, InterchunkWord w9, String b10, InterchunkWord w11, String b12, InterchunkWord w13) throws java.io.IOException {
		if (debug) logCall("rule52__ez__procl__ukan_izan__que__SN__SADV__formasnopersonales",new Object[]{w1, b2, w3, b4, w5, b6, w7, b8, w9, b10, w11, b12, w13});
		w13.tlSet(attr_pers, w5.tl(attr_pers));
		w13.tlSet(attr_nbr, w5.tl(attr_nbr));
		
		if (w13.tl(attr_temps).equals("<pfut>")) {
		w13.tlSet(attr_temps, "<fti>");
		} else if(w13.tl(attr_temps).equals("<ger>")) {
		w13.tlSet(attr_temps, "<pri>");
		} else if(w13.tl(attr_temps).equals("<pp>")) {
		w13.tlSet(attr_lem, "posahaver_pp");	
		}
		w7.tlSet(attr_lem, "que_enviar");
		if ((w9.tl(attr_tipus_det).equals("<art>"))) {
			w9.tlSet(attr_tipus_det,"<def>");
		}
		if ((w9.tl(attr_gen).equals("<GD>"))) {
			w9.tlSet(attr_gen,"<m>");
		}
		if ((w9.tl(attr_nbr).equals("<ND>"))) {
			w9.tlSet(attr_nbr,"<sg>");
		}
		// Written as w7, b2, w1, b4, w3, b6, w13, b10, w11, b12, w9; w5 and b8 are dropped, so A B
		// C D E F G becomes D A B G F E.
		String res_10 = TransferWord.copycase(w1.sl(attr_lem), w7.tl(attr_lem))+w7.tl(attr_tags)+w7.tl(attr_chcontent);
		if (res_10.length() > 0) {
			output.append('^').append(res_10).append('$');
		}
		output.append(b2);
		String res_9 = TransferWord.copycase(w3.sl(attr_lem), w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent);
		if (res_9.length() > 0) {
			output.append('^').append(res_9).append('$');
		}
		output.append(b4);
		String res_7 = w3.tl(attr_whole);
		if (res_7.length() > 0) {
			output.append('^').append(res_7).append('$');
		}
		output.append(b6);
		String res_5 = w13.tl(attr_whole);
		if (res_5.length() > 0) {
			output.append('^').append(res_5).append('$');
		}
		output.append(b10);
		String res_3 = w11.tl(attr_whole);
		if (res_3.length() > 0) {
			output.append('^').append(res_3).append('$');
		}
		output.append(b12);
		String res_1 = w9.tl(attr_whole);
		if (res_1.length() > 0) {
			output.append('^').append(res_1).append('$');
		}
	}
	/**
	 * Resets var_nombre to <sg> for later calls on this object, then writes w1 whole.
	 */
	public void rule53__punt(java.io.Writer output, InterchunkWord w1) throws java.io.IOException {
		if (debug) logCall("rule53__punt",new Object[]{w1});
		var_nombre = "<sg>";
	String res_1 = w1.tl(attr_whole);
	if (res_1.length() > 0) {
		output.append('^').append(res_1).append('$');
	}
	}
}
