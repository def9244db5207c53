/*
 * One Comparator serves many unrelated sorts. comparatorId picks the case, and each case casts
 * both arguments to its own type, so an instance must only ever see the type its id expects or a
 * ClassCastException follows. Several cases compare lists through a chosen element and throw on an
 * empty list. Case 9 creates further instances with ids 10 to 15 for its inner comparisons.
 */
package app.ads;

import io.bidmachine.protobuf.Waterfall;

import app.ads.bidding.AdNetworkAdapter;
import app.ads.bidding.BaseAdNetworkAdapter;
import app.builders.DefaultBuilder;
import app.collections.CompareChain;
import app.collections.OrderRule;
import app.counting.CountedItem;
import app.layout.WeightedItem;
import app.ranking.RankedEntry;
import app.scoring.ScoredMatch;
import app.selection.GroupCandidate;
import app.selection.RankedCandidate;
import app.selection.ScoredCandidate;
import app.selection.TrackCandidate;
import app.selection.TrackRules;
import app.timing.IndexedEntry;
import app.timing.TimedEntry;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import yads.e23;
import yads.ef1;
import yads.f23;
import yads.hf0;
import yads.zr_2;

public final class AdComparator implements Comparator {
	public final int comparatorId;

	public AdComparator(int comparatorId) {
		this.comparatorId = comparatorId;
	}

	@Override // java.util.Comparator
	public final int compare(Object obj, Object obj2) {
		int result;
		int i2 = 0;
		switch (this.comparatorId) {
			case 0:
				PrivacyScreen privacyScreen = (PrivacyScreen) obj;
				PrivacyScreen privacyScreen2 = (PrivacyScreen) obj2;
				// Negated so that higher bids sort first. Prices 2.5 and 1.0 give Double.compare
				// 1, which is returned as -1 and puts 2.5 ahead. AdCache depends on this order.
				return -Double.compare(privacyScreen.bid.getPrice(), privacyScreen2.bid.getPrice());
			case 1:
				AdNetworkAdapter adNetworkAdapter = (AdNetworkAdapter) obj;
				AdNetworkAdapter adNetworkAdapter2 = (AdNetworkAdapter) obj2;
				return ((BaseAdNetworkAdapter) adNetworkAdapter).versionInfo.compareTo(((BaseAdNetworkAdapter) adNetworkAdapter2).versionInfo);
			case 2:
				Waterfall.Configuration.AdUnit adUnit = (Waterfall.Configuration.AdUnit) obj;
				Waterfall.Configuration.AdUnit adUnit2 = (Waterfall.Configuration.AdUnit) obj2;
				DefaultBuilder builder = WaterfallController.defaultBuilder;
				// Descending by ad unit price, like case 0. WaterfallController sorts its units
				// with this case.
				return -Double.compare(adUnit.getPrice(), adUnit2.getPrice());
			case 3:
				RankedEntry rankedEntry = (RankedEntry) obj;
				RankedEntry rankedEntry2 = (RankedEntry) obj2;
				int compare = Integer.compare(rankedEntry.rank, rankedEntry2.rank);
				// Ascending rank, with equal ranks falling back to key order.
				return compare == 0 ? rankedEntry.key.compareTo(rankedEntry2.key) : compare;
			case 4:
				io.bidmachine.media3.common.b_2 media = (io.bidmachine.media3.common.b_2) obj;
				// Larger j sorts first, because obj's j is subtracted from obj2's.
				return ((io.bidmachine.media3.common.b_2) obj2).j - media.j;
			case 5:
				// Orders lists by their first elements through compareWith, so each list needs at
				// least one element.
				return ((TrackCandidate) ((List) obj).get(0)).compareWith((TrackCandidate) ((List) obj2).get(0));
			case 6:
				Integer num = (Integer) obj;
				Integer num2 = (Integer) obj2;
				OrderRule order = TrackRules.DEFAULT_ORDER;
				// -1 sorts before every other value: (-1, 5) gives -1, (5, -1) gives 1 and (-1,
				// -1) gives 0. Any other pair returns the difference, so (3, 7) gives -4.
				if (num.intValue() == -1) {
					if (num2.intValue() != -1) {
						i2 = -1;
					}
				} else {
					i2 = num2.intValue() == -1 ? 1 : num.intValue() - num2.intValue();
				}
				return i2;
			case 7:
				// Compares each list's maximum under RankedCandidate's natural order.
				// Collections.max throws NoSuchElementException on an empty list.
				return ((RankedCandidate) Collections.max((List) obj)).compareWith((RankedCandidate) Collections.max((List) obj2));
			case 8:
				return Integer.compare(((GroupCandidate) ((List) obj).get(0)).priority, ((GroupCandidate) ((List) obj2).get(0)).priority);
			case 9:
				List list2 = (List) obj;
				List list3 = (List) obj2;
				ScoredCandidate best = (ScoredCandidate) Collections.max(list2, new AdComparator(10));
				ScoredCandidate best2 = (ScoredCandidate) Collections.max(list3, new AdComparator(11));
				// Passes CompareChain, in this order, the primary-order comparison of each list's
				// primary-best element, the two list sizes, and the secondary-order comparison of
				// each list's secondary-best element, then returns the chain's result.
				return CompareChain.ofResult(new AdComparator(12).compare(best, best2)).compare(list2.size(), list3.size()).compare((ScoredCandidate) Collections.max(list2, new AdComparator(13)), (ScoredCandidate) Collections.max(list3, new AdComparator(14)), new AdComparator(15)).result();
			case 10:
				return ScoredCandidate.comparePrimary((ScoredCandidate) obj, (ScoredCandidate) obj2);
			case 11:
				return ScoredCandidate.comparePrimary((ScoredCandidate) obj, (ScoredCandidate) obj2);
			case 12:
				return ScoredCandidate.comparePrimary((ScoredCandidate) obj, (ScoredCandidate) obj2);
			case 13:
				return ScoredCandidate.compareSecondary((ScoredCandidate) obj, (ScoredCandidate) obj2);
			case 14:
				return ScoredCandidate.compareSecondary((ScoredCandidate) obj, (ScoredCandidate) obj2);
			case 15:
				return ScoredCandidate.compareSecondary((ScoredCandidate) obj, (ScoredCandidate) obj2);
			case 16:
				return ((WeightedItem) obj).order - ((WeightedItem) obj2).order;
			case 17:
				// Ascending weight. Float.compare gives NaN and signed zero a fixed order.
				return Float.compare(((WeightedItem) obj).weight, ((WeightedItem) obj2).weight);
			case 19:
				// Descending count, because the arguments are passed swapped.
				return Integer.compare(((CountedItem) obj2).count, ((CountedItem) obj).count);
			case 20:
				IndexedEntry indexedEntry = (IndexedEntry) obj;
				IndexedEntry indexedEntry2 = (IndexedEntry) obj2;
				return Integer.compare(indexedEntry.item.index, indexedEntry2.item.index);
			case 21:
				TimedEntry timedEntry = (TimedEntry) obj;
				TimedEntry timedEntry2 = (TimedEntry) obj2;
				return Long.compare(timedEntry.time, timedEntry2.time);
			case 22:
				ScoredMatch match = (ScoredMatch) obj;
				ScoredMatch match2 = (ScoredMatch) obj2;
				// Higher secondScore comes first, and ties fall back to ascending name, then
				// ascending detail.
				result = Integer.compare(match2.secondScore, match.secondScore);
				if (result == 0) {
					result = match.name.compareTo(match2.name);
					if (result == 0) {
						result = match.detail.compareTo(match2.detail);
					}
				}
				return result;
			case 23:
				ScoredMatch match3 = (ScoredMatch) obj;
				ScoredMatch match4 = (ScoredMatch) obj2;
				// Higher firstScore comes first. Unlike case 22, ties on name and detail also sort
				// descending, since every comparison here swaps the arguments.
				result = Integer.compare(match4.firstScore, match3.firstScore);
				if (result == 0) {
					result = match4.name.compareTo(match3.name);
					if (result == 0) {
						result = match4.detail.compareTo(match3.detail);
					}
				}
				return result;
			case 24:
				return ef1.a((zr_2) obj, (zr_2) obj2);
			case 25:
				return f23.a((e23) obj, (e23) obj2);
			case 26:
				return f23.b((e23) obj, (e23) obj2);
			case 27:
				return hf0.a((hf0) obj, (hf0) obj2);
			case 28:
				return hf0.a((hf0) obj, (hf0) obj2);
			// Id 18, ids above 28 and negative ids land here and make the same hf0.a call as ids
			// 27 and 28.
			default:
				return hf0.a((hf0) obj, (hf0) obj2);
		}
	}
}
