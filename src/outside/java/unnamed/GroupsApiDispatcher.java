/*
 * A single class serves four interfaces, and the int index chosen at construction selects its
 * behaviour. parseResponse picks one GroupsService parser per index, and report picks between two
 * HistogramFilter checks. apply turns a refreshed StateSource into a read-only list, and a
 * delegates to Id.b whatever the index.
 */
package unnamed;

import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.groups.GroupsService;
import com.yandex.div.histogram.HistogramFilter;

import io.appmetrica.analytics.impl.G0;
import io.appmetrica.analytics.impl.Id;
import io.appmetrica.analytics.impl.Rd;
import io.appmetrica.analytics.impl.Zk;

public final class GroupsApiDispatcher implements ApiResponseParser, HistogramFilter, ObjectTransformer, Rd {
    /**
     * Set once at construction and read by every switch here, so a given instance always takes the
     * same branches.
     */
    public final int index;

    public GroupsApiDispatcher(int index) {
        this.index = index;
    }

    @Override
    public Zk a(G0 serviceResponse) {
        return Id.b(serviceResponse);
    }


    @Override
    public Object apply(Object obj) {
        // refresh is called before state.items is read; each item passes through ItemMapper(13),
        // and the results are copied into a read-only list.
        StateSource output = (StateSource) obj;
        output.refresh();
        return ReadOnlyLists.copyOf(CollectionOps.map(output.state.items, new ItemMapper(13)));
    }

    @Override
    public Object parseResponse(ApiResponse response) {
        // Indices 0 to 23 each select their own parser, and every other value, including negatives
        // and 24 or above, falls through to Q; for example, index 5 uses w and index 30 uses Q.
        switch (index) {
            case 0: return GroupsService.i(response);
            case 1: return GroupsService.y(response);
            case 2: return GroupsService.a0(response);
            case 3: return GroupsService.P(response);
            case 4: return GroupsService.u(response);
            case 5: return GroupsService.w(response);
            case 6: return GroupsService.Y(response);
            case 7: return GroupsService.H(response);
            case 8: return GroupsService.X(response);
            case 9: return GroupsService.W(response);
            case 10: return GroupsService.m(response);
            case 11: return GroupsService.O(response);
            case 12: return GroupsService.b(response);
            case 13: return GroupsService.D(response);
            case 14: return GroupsService.j(response);
            case 15: return GroupsService.S(response);
            case 16: return GroupsService.L(response);
            case 17: return GroupsService.g(response);
            case 18: return GroupsService.q(response);
            case 19: return GroupsService.a(response);
            case 20: return GroupsService.J(response);
            case 21: return GroupsService.v(response);
            case 22: return GroupsService.E(response);
            case 23: return GroupsService.z(response);
            default: return GroupsService.Q(response);
         } 
    }
    
    @Override
    public boolean report(String response) {
        // Only index 26 uses Companion.a, and every other index uses Companion.b; so an instance
        // with index 26 parses with Q yet reports with a.
        switch(index){
            case 26: return HistogramFilter.Companion.a(response);
            default: return HistogramFilter.Companion.b(response);
        }
        
    }
   
    
}
